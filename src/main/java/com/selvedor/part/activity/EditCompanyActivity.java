/*
 * Edits a company passed in as a Parcelable intent extra, showing its review status and handing
 * the editable list and its submission to EditCompanyPresenter. The activity forwards activity
 * results and destruction to the presenter. It also reacts when the presenter reports that leaving
 * the company succeeded.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.QuitCompanySucceedEvent;
import com.selvedor.part.model.Company;
import com.selvedor.part.presenter.EditCompanyPresenter;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.custom.CompanyStatusView;

public class EditCompanyActivity extends BaseAppCompatActivity {

  public static final String COMPANY_KEY = "COMPANY_KEY";
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.statusView) CompanyStatusView statusView;
  private Company company;
  private EditCompanyPresenter presenter;

  public static Intent createIntent(Context context, Company company) {
    Intent intent = new Intent(context, EditCompanyActivity.class);
    intent.putExtra(COMPANY_KEY, company);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_company);
    ButterKnife.bind(this);
    // The company extra is required, because the toolbar, presenter and status view all read it
    // straight away.
    company = getIntent().getParcelableExtra(COMPANY_KEY);
    setUpToolbar();
    setUpPresenter(company);
    setUpStatusView();
  }

  private void setUpStatusView() {
    statusView.setStatus(company.getStatus(), company.getRejectedReason());
  }

  private void setUpPresenter(Company company) {
    presenter = new EditCompanyPresenter(this, recyclerView, company);
    presenter.setCallbacks(new EditCompanyPresenter.EditCompanyPresenterCallbacks() {
      @Override
      public void quitCompanySucceed() {
        // Broadcasts the quit through the app's event bus before closing, so other screens can
        // react to the removed company.
        bean().postRxEvent(new QuitCompanySucceedEvent(company));
        ViewHelper.showToast(EditCompanyActivity.this, R.string.company_quit_succeed);
        finish();
      }
    });
  }

  private void setUpToolbar() {
    toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
    // The submit menu is added only for companies that have not passed review. Passed companies
    // get no menu at all.
    if (!company.isPassed()) {
      toolbar.inflateMenu(R.menu.menu_edit_company);
      toolbar.setOnMenuItemClickListener(item -> {
        if (item.getItemId() == R.id.submit) {
          presenter.submitCompany();
        }
        // Returning false reports the click as not consumed. The submit action has already been
        // started by this point.
        return false;
      });
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    presenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    // The presenter is released before the activity's own teardown runs.
    presenter.onDestroy();
    super.onDestroy();
  }
}
