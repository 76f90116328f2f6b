/*
 * A simple message dialog with an optional title, HTML body and an OK button that notifies an
 * AlertDialogInterface before closing. Text, title and button label can be set before the view
 * exists: they are stored in fields and applied in onCreateView.
 */
package id.siap.ppdb.fragments;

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

public class LoadingDialogFragment extends DialogFragment implements View.OnClickListener {

    AlertDialogInterface dialogInterface;
    TextView dialogTextView;

    View layout;
    private String dialogText;
    private String dialogTitle;
    private TextView dialogTitleTextView;
    private View dialogTitleSeparatorView;
    private String buttonText;
    View okButton;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    public void setAlertDialogCallback(AlertDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Stores the values and pushes them to the views if they already exist, so it works both
     * before and after onCreateView.
     */
    public void setDialogText(String dialogText, String dialogTitle) {
        this.dialogText = dialogText;
        this.dialogTitle = dialogTitle;

        if (dialogTextView != null) {
            Spanned text = Html.fromHtml(dialogText);
            dialogTextView.setText(text);
        }

        // A null title hides both the title and its separator instead of showing an empty heading.
        if (dialogTitleTextView != null && dialogTitle != null) {
            dialogTitleTextView.setText(this.dialogTitle);
        } else if ((dialogTitleTextView != null && dialogTitleSeparatorView != null)) {
            dialogTitleTextView.setVisibility(View.GONE);
            dialogTitleSeparatorView.setVisibility(View.GONE);
        }

        // The button label is applied only here, so setButtonText should come before this call or
        // before the view is created.
        if (okButton != null && buttonText != null) {
            ((TextView)okButton).setText(buttonText);
        }
    }

    /**
     * Only stores the label; it reaches the button the next time setDialogText runs.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        layout = inflater.inflate(R.layout.view_loading_dialog, null);

        dialogTextView = layout.findViewById(R.id.loadingDialogText);
        if (dialogTextView != null) {
            // The raw text set here is replaced at once by the HTML-parsed text from setDialogText
            // below.
            dialogTextView.setText(dialogText);
        }

        dialogTitleTextView = layout.findViewById(R.id.loadingDialogTitleText);
        dialogTitleSeparatorView = layout.findViewById(R.id.loadingDialogSeparator);
        okButton = layout.findViewById(R.id.loadingDialogOKButton);
        okButton.setOnClickListener(this);

        setDialogText(dialogText, dialogTitle);

        return layout;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Width is 80% of the screen, e.g. 1080 px gives 864 px.
        lp.width = (int)(dm.widthPixels * 0.8);

        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The callback is optional; the dialog closes whether or not one is set.
        if (dialogInterface != null)
            dialogInterface.onAlertDialogOkButtonClicked();

        dismiss();
    }
}
