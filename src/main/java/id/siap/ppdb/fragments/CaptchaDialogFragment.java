package id.siap.ppdb.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import id.siap.ppdb.R;
import id.siap.ppdb.base.KotaJenjang;
import id.siap.ppdb.helper.KotaJenjangHelper;
import id.siap.ppdb.interfaces.CaptchaDialogInterface;
import id.siap.ppdb.interfaces.CaptchaInterface;
import id.siap.ppdb.interfaces.KotaJenjangInterface;
import id.siap.ppdb.task.CaptchaImageTask;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Dialog untuk menampilkan captcha dan menyediakan field untuk input jawaban captcha
 */
public class CaptchaDialogFragment extends DialogFragment
    implements View.OnClickListener, KotaJenjangInterface, CaptchaInterface {

  CaptchaDialogInterface dialogInterface;
  private String dialogText, dialogTitle, buttonText;
  private TextView dialogTitleTextView, dialogTextView;
  private View dialogTitleSeparatorView;
  View okButton;
  View layout;
  private ImageView captchaImage;
  private CaptchaImageTask captchaImageTask;
  private EditText captchaAnswer;
  private DefaultHttpClient httpClient;
  private Boolean captchaLoaded = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps this instance across configuration changes, so the captcha state, the loaded flag and
    // the HTTP client are not lost when the dialog is rebuilt.
    setRetainInstance(true);
  }

  /**
   * Mengset interface callback.
   *
   * @param dialogInterface CaptchaDialogInterface
   */
  public void setDialogCallback(CaptchaDialogInterface dialogInterface) {
    this.dialogInterface = dialogInterface;
  }

  /**
   * Mengeset teks pada view teks dialog dan judul dialog. Teks dialog mendukung html.
   *
   * @param dialogText Petunjuk cara melengkapi captcha
   * @param dialogTitle Judul dialog.
   */
  public void setDialogText(String dialogText, String dialogTitle) {
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    if (dialogTextView != null) {
      Spanned text = Html.fromHtml(dialogText);
      dialogTextView.setText(text);
    }
    if (dialogTitleTextView != null && dialogTitle != null) {
      dialogTitleTextView.setText(this.dialogTitle);
    } else if (dialogTitleTextView != null && dialogTitleSeparatorView != null) {
      // Sembunyikan views yang berhubungan dengan judul dialog.
      dialogTitleTextView.setVisibility(View.GONE);
      dialogTitleSeparatorView.setVisibility(View.GONE);
    }
    if (okButton != null && buttonText != null) {
      ((TextView) okButton).setText(buttonText);
    }
  }

  /**
   * Mengeset teks pada tombol ok.
   *
   * @param buttonText String
   *
   */
  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Remove dialog title bar
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    layout = inflater.inflate(R.layout.view_captcha_dialog, null);
    dialogTextView = layout.findViewById(R.id.captchaDialogText);
    if (dialogTextView != null) {
      dialogTextView.setText(dialogText);
    }
    dialogTitleTextView = layout.findViewById(R.id.captchaDialogTitleText);
    dialogTitleSeparatorView = layout.findViewById(R.id.captchaDialogSeparator);
    okButton = layout.findViewById(R.id.captchaDialogOKButton);
    okButton.setOnClickListener(this);
    // Set dialog teks ulang setelah widget v dialog telah dibuat untuk memastikan widget terisi.
    setDialogText(dialogText, dialogTitle);

    captchaImage = layout.findViewById(R.id.captchaImage);
    captchaAnswer = layout.findViewById(R.id.captchaEditText);
    captchaImage.setOnClickListener(this);

    return layout;
  }

  @Override public void onStart() {
    super.onStart();

    WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();

    DisplayMetrics dm = getResources().getDisplayMetrics();
    // The dialog takes 90% of the screen width. For example, a 1080 px wide screen gives a 972 px
    // dialog, truncated by the int cast.
    lp.width = (int) (dm.widthPixels * 0.9);
    getDialog().getWindow().setAttributes(lp);

    // Get captcha image
    getCaptcha();
  }

  private void getCaptcha() {
    // Sudah pilih kota?
    SharedPreferences pref = getActivity().getSharedPreferences("ppdb", Context.MODE_PRIVATE);
    KotaJenjangHelper kotaJenjangHelper =
        new KotaJenjangHelper(getContext(), pref, getFragmentManager(), this);
    // A download starts only when a city id is already stored. Otherwise the helper, which gets
    // this fragment as its listener, leads to onKotaJenjangSelected.
    if (!kotaJenjangHelper.getKotaJenjang().kotaPPDB.id.equals("")) {
      // Mengambil id kota.
      String idKota = kotaJenjangHelper.getKotaJenjang().kotaPPDB.id;
      captchaImageTask = new CaptchaImageTask(idKota, this);
      captchaImageTask.execute();
      // Hide captcha image selama mengambil gambar baru.
      captchaImage.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.captchaImage:
        // Mengupdate captcha image jika tugas sebelumnya telah selesai dikerjakan.
        // Tidak akan mengupdate image captcha ketika memproses permintaan tugas sebelumnya.
        if (captchaImageTask == null || captchaImageTask.getStatus() == AsyncTask.Status.FINISHED) {
          getCaptcha();
        }
        break;
      case R.id.captchaDialogOKButton:
        // Panggil fungsi OK jika interface callback telah di set.
        if (dialogInterface != null) {
          String answer = captchaAnswer.getEditableText().toString().trim();
          // Ada teks?
          if (answer.equals("")) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setDialogText(
                "Silakan masukkan angka captcha yang ditampilkan. Atau ketuk gambar captcha untuk mendapatkan angka captcha yang lain.",
                "Informasi");
            alertDialogFragment.show(getFragmentManager(), "captchaInputError");
            break;
          } else if (!captchaLoaded) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setDialogText("Angka captcha belum dimuat.", "Informasi");
            alertDialogFragment.show(getFragmentManager(), "captchaLoadError");
            break;
          } else {
            // Send input to the callback
            dialogInterface.onDialogOkButtonClicked(answer, httpClient);
          }
        }
        // Without a callback set, the OK button only closes the dialog.
        dismiss();
        break;
    }
  }

  @Override public void onKotaJenjangSelected(KotaJenjang kotaJenjang) {
    // get image setelah kota dipilih
    String idKota = kotaJenjang.kotaPPDB.id;

    // Kept in the captchaImageTask field, so the tap guard in onClick waits for this download.
    // The image is not hidden here.
    captchaImageTask = new CaptchaImageTask(idKota, this);
    captchaImageTask.execute();
  }

  @Override public void onCaptchaReceived(Bitmap captchaBitmap, DefaultHttpClient httpClient) {
    // The client is stored for the later OK click, which hands it to the callback together with
    // the answer.
    this.httpClient = httpClient;
    captchaImage.setImageBitmap(captchaBitmap);
    captchaImage.setVisibility(View.VISIBLE);
    captchaLoaded = true;
  }

  @Override public void onCaptchaError(String error) {
    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
    alertDialogFragment.setDialogText(
        "Tidak dapat memuat captcha. Silakan ketuk ulang untuk memuat captcha kembali.", "Error");
    alertDialogFragment.show(getFragmentManager(), "errorDialog");
    // The image is made visible again so the user can tap it to retry. The loaded flag is cleared
    // so OK refuses input until a new captcha arrives.
    captchaImage.setVisibility(View.VISIBLE);
    captchaLoaded = false;
  }
}
