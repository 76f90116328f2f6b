/*
 * A retained dialog fragment that shows an HTML message, an optional title and one OK button,
 * which notifies an AlertDialogInterface and then closes the dialog. Text, title and button text
 * may be set before the view exists: they are kept in fields, and onCreateView applies them by
 * calling setDialogText again. onStart widens the dialog window to 90% of the screen width.
 */
package id.siap.ppdb.fragments;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.interfaces.AlertDialogInterface;

public class AlertDialogFragment extends DialogFragment implements View.OnClickListener {

	TextView dialogTextView;
	View layout, okButton;
	private String dialogText, dialogTitle, buttonText;
	private View dialogTitleSeparatorView;
	private TextView dialogTitleTextView;
	
	AlertDialogInterface dialogInterface;

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the stored text and callback across configuration changes,
        // so callers need not set them again.
        setRetainInstance(true);
    }
	
	public void setAlertDialogCallback(AlertDialogInterface i) {
		dialogInterface = i;
	}
	
	/**
	 * Works before or after onCreateView: the fields are always stored, and the views are updated
	 * only once they exist. A null title hides both the title and its separator. Button text is
	 * applied only here, so setButtonText must be called before this method or before the view is
	 * created to take effect.
	 */
	public void setDialogText(String text, String title) {
		dialogText = text;
		dialogTitle = title;
		if (dialogTextView != null) {
			Spanned span = Html.fromHtml(dialogText);
			dialogTextView.setText(span);
		}
		if (dialogTitleTextView != null && dialogTitle != null) {
			dialogTitleTextView.setText(dialogTitle);
		} else if (dialogTitleTextView != null && dialogTitleSeparatorView != null) {
			dialogTitleTextView.setVisibility(View.GONE);
			dialogTitleSeparatorView.setVisibility(View.GONE);
		}
		if (okButton != null && buttonText != null) {
			((TextView)okButton).setText(buttonText);
		}
	}
	
	public void setButtonText(String text) {
		buttonText = text;
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().getWindow().requestFeature( Window.FEATURE_NO_TITLE );
        layout = inflater.inflate(R.layout.view_alert_dialog, null);
        dialogTextView = layout.findViewById(R.id.alertDialogText);
        if (dialogTextView != null) {      
			// This sets the raw string first; setDialogText below replaces it with the HTML-parsed
			// version.
			dialogTextView.setText(dialogText);
		}
        dialogTitleTextView = layout.findViewById(R.id.alertDialogTitleText);
        dialogTitleSeparatorView = layout.findViewById(R.id.alertDialogSeparator);
        okButton = layout.findViewById(R.id.alertDialogOKButton);
        okButton.setOnClickListener(this);
        
        setDialogText(dialogText, dialogTitle);
        
        layout.setBackgroundColor(Color.TRANSPARENT);
        
        return layout;
    }
    
    @Override
    public void onStart() {
        super.onStart();
    	WindowManager.LayoutParams lp=getDialog().getWindow().getAttributes();
    	DisplayMetrics dm = getResources().getDisplayMetrics();
    	// For a 1080-pixel-wide screen this gives (int) (1080 * 0.9) = 972 pixels; the height is
    	// left as it was.
    	lp.width = (int) ((dm.widthPixels)*0.9);
    	getDialog().getWindow().setAttributes(lp);
    }

	@Override
	public void onClick(View v) {
		// The callback is optional; the dialog is dismissed whether or not one was set.
		if (dialogInterface != null) {
			dialogInterface.onAlertDialogOkButtonClicked();
		}
		dismiss();
	}

}
