/*
 * Robolectric tests drive an employer's company screens: the list opened from the vendor profile
 * tab, the create and edit forms it starts, and the photo screen and dialogs they lead to.
 * Companies are made either through the create form or directly through the app's API service, and
 * staff decisions come from the test server's admin endpoints. The next helper clicks a view and
 * builds the activity that click started from its intent, so screens chain without a real back
 * stack. Checks read both the list shown on screen and the companies the server returns.
 */
package com.selvedor.part.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.Screens;
import com.selvedor.part.StartApp;
import com.selvedor.part.TestServer;
import com.selvedor.part.app.Bean;
import com.selvedor.part.app.PartApplication;
import com.selvedor.part.model.Company;
import com.selvedor.part.view.ViewHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * My companies, opened from the employer profile tab: create one with its document, staff's
 * review coming back, editing and submitting again, the document photo, quitting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class MyCompaniesActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void grantPhotos() {
        // Photo permissions are granted before each test, since the create and edit forms add a
        // document image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ViewHelper.photoPermissions());
    }

    private static Bean bean() {
        return PartApplication.getBean();
    }

    @Test
    public void aCreatedCompanyIsListedWaitingForReview() throws IOException {
        // true signs up a new employer first, so that employer starts with no companies.
        Activity companies = openFromTab(true);
        Activity create = next(companies, companies.findViewById(R.id.createFAB));

        ((EditText) create.findViewById(R.id.nameEditText)).setText("Cafe Blue");
        ((EditText) create.findViewById(R.id.vatNumberEditText)).setText("12345678");
        ((EditText) create.findViewById(R.id.addressEditText)).setText("1 Main Rd");
        create.findViewById(R.id.addImageButton).performClick();
        // The looper runs once after the add-image click, before cropped is called with the same
        // form.
        TestServer.waitUntil(() -> true);
        EditVendorProfileActivityTest.cropped(create);
        // The company is sent from the toolbar menu. After the form finishes, the list must show
        // the name with the VAT number in parentheses, marked as waiting for review.
        menu(create, R.id.create_company);
        TestServer.waitUntil(create::isFinishing);

        TestServer.waitUntil(() -> find(companies, "Cafe Blue (12345678)") != null);
        assertNotNull(find(companies, companies.getString(R.string.company_waiting_review)));
        // The staff listing of companies under review must include the new name.
        assertTrue(TestServer.admin("GET", "/companies?status=reviewing", null).contains("Cafe Blue"));
    }

    @Test
    public void aCompanyWithoutNameOrDocumentIsNotSent() {
        Activity companies = openFromTab(true);
        Activity create = next(companies, companies.findViewById(R.id.createFAB));
        ((EditText) create.findViewById(R.id.vatNumberEditText)).setText("12345678");
        ((EditText) create.findViewById(R.id.addressEditText)).setText("1 Main Rd");
        // With the name and document left out, sending must bring up one dialog naming both
        // missing fields, while the form stays open and the server holds no company.
        menu(create, R.id.create_company);
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        String message = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
        assertTrue(message, message.contains(create.getString(R.string.post_job_company_name)));
        assertTrue(message, message.contains(create.getString(R.string.post_job_company_document_image)));
        assertFalse(create.isFinishing());
        assertTrue(TestServer.await(bean().accountDaemon.fetchAllCompanies()).isEmpty());
    }

    @Test
    public void aRejectedCompanyShowsTheReasonAndIsSubmittedAgainWithANewDocument() throws IOException {
        Company company = createCompany("Tea House");
        // Staff rejects the company with a reason before the list opens, so the rejected state and
        // its reason reach both the list and the edit form.
        TestServer.admin("POST", "/companies/" + company.getCompanyId() + "/reject", "reason=The document is blurred");
        // false skips sign-up and reuses the employer that createCompany just signed up.
        Activity companies = openFromTab(false);
        assertNotNull(find(companies, companies.getString(R.string.company_rejected)));
        Activity edit = next(companies, row(companies, "Tea House (87654321)"));

        assertEquals("The document is blurred", ((TextView) edit.findViewById(R.id.rejectedReasonTextView)).getText().toString());
        // The document thumbnail must open SinglePhotoActivity; the edit form is still used for
        // the rest of the test.
        Activity photo = next(edit, edit.findViewById(R.id.thumbImageView));
        assertEquals(SinglePhotoActivity.class, photo.getClass());

        ((EditText) find(edit, "1 Main Rd")).setText("2 Side St");
        edit.findViewById(R.id.addImageButton).performClick();
        TestServer.waitUntil(() -> true);
        EditVendorProfileActivityTest.cropped(edit);
        menu(edit, R.id.submit);
        TestServer.waitUntil(edit::isFinishing);

        TestServer.waitUntil(() -> find(companies, companies.getString(R.string.company_waiting_review)) != null);
        // get(0) reads this employer's only company, whose resubmission must carry the new address
        // and no rejection reason.
        Company sent = TestServer.await(bean().accountDaemon.fetchAllCompanies()).get(0);
        assertEquals("2 Side St", sent.getAddress());
        assertNull(sent.getRejectedReason());
        // Only after staff approval does isPassed become true.
        TestServer.admin("POST", "/companies/" + company.getCompanyId() + "/approve", "");
        assertTrue(TestServer.await(bean().accountDaemon.fetchAllCompanies()).get(0).isPassed());
    }

    @Test
    public void quittingACompanyTakesItOffTheList() {
        createCompany("Noodle Bar");
        Activity companies = openFromTab(false);
        Activity edit = next(companies, row(companies, "Noodle Bar (87654321)"));

        // Quit is a row found by its text and then confirmed in the MaterialDialog; the form
        // finishes and the list drops the row.
        row(edit, edit.getString(R.string.company_quit_action)).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestServer.waitUntil(edit::isFinishing);

        TestServer.waitUntil(() -> find(companies, "Noodle Bar (87654321)") == null);
        assertTrue(TestServer.await(bean().accountDaemon.fetchAllCompanies()).isEmpty());
    }

    /** A company of a newly signed-up employer, sent straight through the app's ApiService. */
    private static Company createCompany(String name) {
        // The company is created under the account just signed up.
        signUp();
        Map<String, RequestBody> params = new HashMap<>();
        params.put("name", RequestBody.create(name, MediaType.parse("text/plain")));
        params.put("vat_number", RequestBody.create("87654321", MediaType.parse("text/plain")));
        params.put("address", RequestBody.create("1 Main Rd", MediaType.parse("text/plain")));
        // A four-byte body typed image/png is sent as the identification document part.
        MultipartBody.Part document = MultipartBody.Part.createFormData("identification_document", "doc.png",
                RequestBody.create(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, MediaType.parse("image/png")));
        return TestServer.await(bean().apiService.createCompany(params, document).toObservable());
    }

    private static void signUp() {
        TestServer.await(bean().accountDaemon.signUp("boss" + System.nanoTime() + "@mail.example", "secret123", "secret123"));
    }

    /** The employer opens the profile tab of the employer main screen and there "my companies". */
    private static Activity openFromTab(boolean newEmployer) {
        if (newEmployer) {
            signUp();
        }
        // Vendor mode is switched on before launch, so the launch opens the employer main screen
        // with its vendor tab.
        bean().pref.vendorMode.set(true);
        Activity main = StartApp.launch();
        main.findViewById(R.id.tab_vendor_page).performClick();
        String myCompanies = main.getString(R.string.settings_my_company);
        TestServer.waitUntil(() -> find(main, myCompanies) != null);
        Activity companies = next(main, row(main, myCompanies));
        // The list counts as ready once its progress bar is gone, since callers read rows straight
        // after this returns.
        TestServer.waitUntil(() -> companies.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return companies;
    }

    /** Clicks the view and builds the screen it starts. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from, View view) {
        view.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The test fails here if the click started nothing.
        assertNotNull(intent);
        try {
            // The activity class is resolved from the intent's component name, and the activity is
            // built and set up with that same intent.
            Activity next = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
            TestServer.waitUntil(() -> true);
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void menu(Activity activity, int itemId) {
        Toolbar toolbar = findToolbar(activity.getWindow().getDecorView());
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    private static Toolbar findToolbar(View view) {
        // Only a toolbar with at least one menu item counts. The search goes depth-first in child
        // order and returns null if nothing matches.
        if (view instanceof Toolbar && ((Toolbar) view).getMenu().size() > 0) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = findToolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(Activity activity, String text) {
        View view = find(activity, text);
        // A missing row fails the test with the text as the message; what Screens.clickable
        // returns for the text view is the view that gets clicked.
        assertNotNull(text, view);
        return Screens.clickable(view);
    }

    private static TextView find(Activity activity, String text) {
        // Only visible text counts, searched from the window's decor view.
        return Screens.findVisibleText(activity.getWindow().getDecorView(), text);
    }
}
