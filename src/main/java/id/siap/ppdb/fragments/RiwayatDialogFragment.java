/*
 * Shows the saved search history in a dialog and returns a tapped entry to dialogInterface in
 * browse mode, or, in delete mode, lets taps mark entries and the clear button delete the marked
 * ones after confirmation. The state field decides what a row tap and the clear button do, and
 * changeState switches it while showing or hiding the back button and info text. Single-row
 * deletes arrive through onItemRiwayatDelete and are confirmed by this fragment's own
 * DialogInterface listener. Registration-id delete callbacks post their UI work to the Handler
 * created in setDialogInterface, so getInstance or setDialogInterface must run before those
 * callbacks arrive.
 */
package id.siap.ppdb.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import id.siap.ppdb.R;
import id.siap.ppdb.adapter.RiwayatAdapter;
import id.siap.ppdb.base.Riwayat;
import id.siap.ppdb.base.RiwayatPencarian;
import id.siap.ppdb.interfaces.RegistrationIdDeleteInterface;
import id.siap.ppdb.interfaces.RiwayatDialogInterface;
import id.siap.ppdb.interfaces.RiwayatInterface;

import java.util.ArrayList;

public class RiwayatDialogFragment extends DialogFragment implements
        AdapterView.OnItemClickListener, View.OnClickListener, RiwayatInterface, DialogInterface.OnClickListener, RegistrationIdDeleteInterface {
    /**
     * Modes held in state: in delete mode row taps toggle selection, while in browse mode, the
     * starting one, a tap returns the entry and closes the dialog.
     */
    public static final int STATE_DELETE = 0;
    public static final int STATE_BROWSE = 1;
    private RiwayatDialogInterface dialogInterface;
    private View layout;
    private RiwayatAdapter adapter;
    private TextView buttonClearHistory;
    private View buttonKembali;
    private RiwayatPencarian riwayatHistory;
	private ListView riwayatList;
    private ImageButton closebtn;
    private TextView riwayatInfoText;
    private TextView riwayatTidakAdaText;
    private int state = STATE_BROWSE;
    /**
     * Row position saved by onItemRiwayatDelete and read when the Ya button of that confirmation
     * calls onClick(DialogInterface, int).
     */
    private int deleteIndex = 0;
    private LoadingDialogFragment loadingDialogFragment;
    /**
     * Copied from onRegistrationIdDeleteProgressBegin so deleteProgressBeginRunnable can read them
     * later, after being posted.
     */
    private int progress;
    private int max;
    /**
     * Built in setDialogInterface with the no-argument constructor, so it posts to the looper of
     * the thread that made that call.
     */
    private Handler handler;
    /**
     * Written just before deleteProgressEndRunnable is posted; the runnable reads it when it runs,
     * so a later failure set before then replaces the text shown.
     */
    private String deleteResultMessage;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its dialogInterface and handler, across configuration changes;
        // neither is saved in a Bundle, so a recreated instance would have neither.
        setRetainInstance(true);
    }

    /**
     * Creates the dialog and sets both the callback and the handler; also used to reopen a fresh
     * copy with the same callback after deletes.
     */
    public static RiwayatDialogFragment getInstance(RiwayatDialogInterface dialogInterface) {
        RiwayatDialogFragment f = new RiwayatDialogFragment();
        f.setDialogInterface(dialogInterface);
        return f;
    }

    public void setDialogInterface(RiwayatDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
        handler = new Handler();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        layout = inflater.inflate(R.layout.view_riwayat_dialog, null, false);
        riwayatList = layout.findViewById(R.id.riwayatListView);
        // A new RiwayatPencarian is made each time the view is built, and the adapter gets its
        // list and this fragment as its callback.
        riwayatHistory = new RiwayatPencarian(getActivity());
        adapter = new RiwayatAdapter(getActivity(), riwayatHistory.getHistoryList(), this);
        riwayatList.setAdapter(adapter);
        riwayatList.setOnItemClickListener(this);
        buttonClearHistory = layout.findViewById(R.id.riwayatClearHistory);
        buttonClearHistory.setOnClickListener(this);
        buttonKembali = layout.findViewById(R.id.riwayatDialogKembali);
        buttonKembali.setOnClickListener(this);
        riwayatTidakAdaText = layout.findViewById(R.id.riwayatTidakAdaText);
        riwayatInfoText = layout.findViewById(R.id.riwayatInfoText);
        closebtn = layout.findViewById(R.id.closebtn);
        closebtn.setOnClickListener(this);
        // The layout is set up for browse mode: info text and back button hidden; with history the
        // empty text is hidden, without it the clear button is hidden instead.
        riwayatInfoText.setVisibility(View.GONE);
        if (riwayatHistory.size() > 0) {
            riwayatTidakAdaText.setVisibility(View.GONE);
        } else {
            buttonClearHistory.setVisibility(View.GONE);
        }
        buttonKembali.setVisibility(View.GONE);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog width: 90% of the screen width
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * 0.9);
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In browse mode the entry goes to dialogInterface and the dialog closes; in delete mode
        // the tap only flips the entry's isSelected flag.
        Riwayat r = (Riwayat) adapter.getItem(position);
        switch (state) {
            case STATE_BROWSE:
                dialogInterface.onRiwayatSelected(r);
                dismiss();
                break;
            case STATE_DELETE:
                r.isSelected = !r.isSelected;
                adapter.notifyDataSetChanged();
                // Setting a background resource can replace the view's padding with the
                // drawable's, so the padding is read here and restored after the style change.
                int left = buttonClearHistory.getPaddingLeft();
                int top = buttonClearHistory.getPaddingTop();
                int right = buttonClearHistory.getPaddingRight();
                int bottom = buttonClearHistory.getPaddingBottom();
                // Red with white text while at least one entry is marked, e.g. marking one row
                // then unmarking it brings back the plain style with black text.
                if (adapter.getSelectedCount() > 0) {
                    buttonClearHistory.setBackgroundResource(R.drawable.button_bg_red_selector);
                    buttonClearHistory.setTextColor(getResources().getColor(R.color.white));
                } else {
                    buttonClearHistory.setBackgroundResource(R.drawable.button_bg_selector);
                    buttonClearHistory.setTextColor(getResources().getColor(R.color.black));
                }
                buttonClearHistory.setPadding(left, top, right, bottom);
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.closebtn:
                getDialog().dismiss();
                break;
            case R.id.riwayatClearHistory:
                // The first press only enters delete mode; presses made in delete mode act on the
                // marked entries.
                if (state == STATE_BROWSE) {
                    changeState(STATE_DELETE);
                } else {
                    ArrayList<Riwayat> selected = riwayatHistory.getSelected();
                    // With nothing marked an info dialog explains how to mark entries and nothing
                    // is deleted.
                    if (selected.size() == 0) {
                        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                        alertDialogFragment.setDialogText("Anda belum memilih riwayat yang akan dihapus. Silakan " +
                                "pilih daftar riwayat yang akan dihapus " +
                                "dengan mengetuk riwayat pencarian dari daftar yang ditampilkan.", "Informasi");
                        alertDialogFragment.show(getFragmentManager(), "infoDialog");
                         return;
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setMessage("Hapus riwayat pencarian yang dipilih?")
                                .setTitle("Konfirmasi")
                                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The marks are read again when Ya is pressed, and each
                                        // marked entry is deleted by its registration number.
                                        ArrayList<Riwayat> selected = riwayatHistory.getSelected();
                                        for (Riwayat r : selected) {
                                        	riwayatHistory.delete(r.noPendaftaran);
                                        }
                                        adapter.notifyDataSetChanged();
                                        // Instead of returning to browse mode in place, this
                                        // dialog closes and a new instance opens with the same
                                        // callback, so the list and button states are rebuilt from
                                        // a new RiwayatPencarian.
                                        dismiss();
                                        RiwayatDialogFragment riwayatDialogFragment = RiwayatDialogFragment.getInstance(dialogInterface);
                                        riwayatDialogFragment.show(getFragmentManager(), "riwayatDialog");
                                    }
                                }).setNegativeButton("Tidak", null)
                                .create().show();
                    }
                }

                break;
            case R.id.riwayatDialogKembali:
                // Leaving delete mode clears every mark and resets the clear button to the plain
                // style, restoring its padding as in onItemClick.
                adapter.setAllUnselected();
                adapter.notifyDataSetChanged();
                int left = buttonClearHistory.getPaddingLeft();
                int top = buttonClearHistory.getPaddingTop();
                int right = buttonClearHistory.getPaddingRight();
                int bottom = buttonClearHistory.getPaddingBottom();
                buttonClearHistory.setBackgroundResource(R.drawable.button_bg_selector);
                buttonClearHistory.setTextColor(getResources().getColor(R.color.black));
                buttonClearHistory.setPadding(left, top, right, bottom);
                changeState(STATE_BROWSE);
                break;
        }
    }

    @Override
    public void onItemRiwayatDelete(int position) {
        // Remembers the row, then asks for confirmation; the message shows the list element at
        // that position as text, and Ya is handled by onClick(DialogInterface, int).
        deleteIndex = position;
        new AlertDialog.Builder(getActivity())
                .setTitle("Konfirmasi")
                .setMessage("Hapus riwayat pencarian nomor pendaftaran " + riwayatHistory.getHistoryList().get(position) + "?")
                .setPositiveButton("Ya", this)
                .setNegativeButton("Tidak", null)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removes the remembered position, refreshes the list and confirms with an info dialog;
        // the list stays in whatever mode it was in.
        riwayatHistory.delete(deleteIndex);
        adapter.notifyDataSetChanged();
        AlertDialogFragment infoAlertDialogFragment = new AlertDialogFragment();
        infoAlertDialogFragment.setDialogText("Data riwayat pencarian telah dihapus", "Informasi");
        infoAlertDialogFragment.show(getFragmentManager(), "infoDialog");
    }

    /**
     * Only the two mode constants are handled; any other value leaves state and both views as they
     * were.
     */
    private void changeState(int state) {
        switch (state) {
            case STATE_BROWSE:
                this.state = state;
                buttonKembali.setVisibility(View.GONE);
                riwayatInfoText.setVisibility(View.GONE);
                break;
            case STATE_DELETE:
                this.state = state;
                buttonKembali.setVisibility(View.VISIBLE);
                riwayatInfoText.setVisibility(View.VISIBLE);
                break;
        }
    }

	@Override
	public void onRegistrationIdDelete(Boolean success, String result) {
        // Closes the loading dialog only if one is held and showing.
        if (loadingDialogFragment != null && loadingDialogFragment.isVisible()) {
            loadingDialogFragment.dismiss();
        }
        adapter.notifyDataSetChanged();
        // Once the list is empty, the dialog is replaced by a fresh instance so the empty layout,
        // with the clear button hidden, is rebuilt.
        if (adapter.getCount() == 0) {
            RiwayatDialogFragment riwayatDialogFragment = RiwayatDialogFragment.getInstance(dialogInterface);
            dismiss();
            riwayatDialogFragment.show(getFragmentManager(), "riwayatDialog");
        }
	}

	@Override
	public void onRegistrationIdDeleteProgressBegin(int progress, int max) {
		// For example progress 2 and max 5 become the loading dialog text "Deleting 2 of 5"; the
		// values are kept in fields because the posted runnable reads them later.
		this.progress = progress;
		this.max = max;
		handler.post(deleteProgressBeginRunnable);
	}

	@Override
	public void onRegistrationIdDeleteProgressEnd(final Riwayat r, Boolean success) {
		if (success) {
			// The local record is removed only when the delete succeeds; on failure the entry
			// stays and a toast explains why. The list backs the adapter, so it changes on the
			// handler's thread.
			handler.post(new Runnable() {
				@Override
				public void run() {
					riwayatHistory.delete(r.noPendaftaran);
				}
			});
		} else {
			// On failure the entry stays and the toast text names its registration number.
			deleteResultMessage = "Notifikasi untuk "+r.noPendaftaran+ " tidak dapat dinonaktifkan. ";
			handler.post(deleteProgressEndRunnable);
		}
	}
	
    /**
     * Updates nothing when no loading dialog is held.
     */
    private Runnable deleteProgressBeginRunnable = new Runnable() {
		@Override
		public void run() {
	        if (loadingDialogFragment != null) {
	            loadingDialogFragment.setDialogText("Deleting "+progress + " of " + max, "Proses");
	        }
		}
    };
    /**
     * Shows deleteResultMessage through getActivity() as it stands when the runnable runs.
     */
    private Runnable deleteProgressEndRunnable = new Runnable() {
		@Override
		public void run() {
			Toast.makeText(getActivity(), deleteResultMessage, Toast.LENGTH_SHORT).show();
			
		}
	};
}
