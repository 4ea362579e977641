/*
 * Edits the self-introduction of the current account's profile. The text field is prefilled from
 * accountDaemon's profile, and submit hands the text to ProfilePresenter.updateProfileSelfIntro.
 * The presenter's callback finishes the activity when it reports a profile. The presenter is
 * created in onCreate and released in onDestroy before the superclass call.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.presenter.ProfilePresenter;
import com.selvedor.part.view.ViewHelper;

public class InputSelfIntroActivity extends BaseAppCompatActivity {
  @BindView(R.id.editText) TextInputEditText editText;
  @BindView(R.id.submitButton) Button submitButton;
  @BindView(R.id.toolbar) Toolbar toolbar;

  private ProfilePresenter profilePresenter;

  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, InputSelfIntroActivity.class);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_intput_self_intro);
    ButterKnife.bind(this);

    setUpToolbar();

    setUpPresenter();

    // Must run after ButterKnife.bind, since it writes into editText.
    setUpDefaultValue();
  }

  private void setUpPresenter() {
    profilePresenter = new ProfilePresenter(this);
    profilePresenter.setCallbacks(profile -> {
      finish();
    });
  }

  private void setUpDefaultValue() {
    editText.setText(bean().accountDaemon.getAccount().getProfile().getSelfIntro());
    // Moves the cursor to the end; for example, with a 12-character intro it sits at index 12,
    // ready for appending.
    editText.setSelection(editText.getText().length());
  }

  private void setUpToolbar() {
    toolbar.setTitle(R.string.profile_self_intro);
    toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }


  @OnClick(R.id.submitButton)
  public void onViewClicked() {
    profilePresenter.updateProfileSelfIntro(editText.getText().toString());
  }

  @Override
  protected void onDestroy() {
    // The presenter is told of destruction before the base activity's own teardown runs.
    profilePresenter.onDestroy();
    super.onDestroy();
  }
}
