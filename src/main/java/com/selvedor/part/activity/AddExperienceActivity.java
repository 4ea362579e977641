/*
 * Lets the user record a work experience by choosing a category and typing a description. A view
 * model built from jobDaemon's categories feeds the single-choice dialog, and the picked category
 * is held in selectedCategory until submit reads it. Submit sends the text and category to
 * accountDaemon with a progress dialog shown. On success it posts CreateExperienceSucceedEvent so
 * other screens can react, then closes; on error the screen stays open with the input intact.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;
import com.selvedor.part.activity.viewmodel.AddExperienceViewModel;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.CreateExperienceSucceedEvent;
import com.selvedor.part.model.Category;
import com.selvedor.part.model.ExperienceDto;
import com.selvedor.part.view.ViewHelper;

public class AddExperienceActivity extends BaseAppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.submitButton) Button submitButton;
    @BindView(R.id.editText) TextInputEditText editText;
    @BindView(R.id.categoryTextView) AppCompatTextView categoryTextView;

    AddExperienceViewModel viewModel;
    /**
     * Stays null until a category is picked from the dialog; submit passes whatever value it
     * holds.
     */
    Category selectedCategory = null;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddExperienceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_experience);
        ButterKnife.bind(this);
        setUpToolbar();
        setUpViewModel();
    }

    private void setUpViewModel() {
        viewModel = new AddExperienceViewModel(bean().jobDaemon.getAllCategories());
    }

    private void showCategorySelectionDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.post_job_category_title)
                .items(viewModel.getAvailableCategoryNames())
                .itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> {
                    selectCategory(viewModel.getAvailableCategories().get(which));
                    return false;
                })
                .show();
    }

    private void selectCategory(Category selectedCategory) {
        this.selectedCategory = selectedCategory;
        refreshUI();
    }

    private void refreshUI() {
        // Only the category label is refreshed; the description field keeps its own text.
        categoryTextView.setText(this.selectedCategory.getName());
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @OnClick({R.id.submitButton, R.id.categoryTextView})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id chooses the action.
        switch (view.getId()) {
            case R.id.submitButton:
                submit();
                break;
            case R.id.categoryTextView:
                showCategorySelectionDialog();
                break;
        }
    }

    private void submit() {
        MaterialDialog progressDialog = ViewHelper.showProgressBar(this);

        ExperienceDto experienceDto = new ExperienceDto(editText.getText().toString(), this.selectedCategory);

        // The progress dialog is dismissed on either outcome.
        bind(bean().accountDaemon.addWorkExperience(experienceDto)).doOnTerminate(() -> progressDialog.dismiss()).subscribe((account) -> {
            ViewHelper.showToast(AddExperienceActivity.this, R.string.profile_update_succeed);
            // Posted before finish so subscribers learn of the new experience while this screen
            // closes.
            bean().postRxEvent(new CreateExperienceSucceedEvent());
            finish();
        }, (e) -> {
            ViewHelper.showError(AddExperienceActivity.this, e);
        });
    }

}
