/*
 * A test of the employer profile screen, reached from the profile row of the employer profile tab.
 * openFromTab signs up a new employer, turns vendor mode on, launches the main screen and follows
 * the row's intent into EditVendorProfileActivity. The test then renames the account through the
 * name dialog, sets an avatar by answering the cropper's request with a PNG file through cropped,
 * and checks that the verify button starts InputPhoneActivity. Each step waits for the change in
 * the account on the server before it checks the screen.
 */
package com.selvedor.part.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImage;
import com.selvedor.part.R;
import com.selvedor.part.Screens;
import com.selvedor.part.StartApp;
import com.selvedor.part.TestServer;
import com.selvedor.part.app.Bean;
import com.selvedor.part.app.PartApplication;
import com.selvedor.part.view.ViewHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The employer profile, opened from the profile row of the employer profile tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class EditVendorProfileActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /**
     * Calls PartApplication.getBean() again on every use instead of keeping a reference.
     */
    private static Bean bean() {
        return PartApplication.getBean();
    }

    @Test
    public void theEmployerNamesHimselfPicksAnAvatarAndGoesToVerifyThePhone() throws IOException {
        Activity profile = openFromTab();

        // Tapping the name field opens a MaterialDialog with an input, which is taken as the
        // latest dialog.
        profile.findViewById(R.id.nameEditText).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("Mr Boss");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The account is checked first, then the field, because the screen shows the name only
        // after the server has taken it.
        TestServer.waitUntil(() -> "Mr Boss".equals(bean().accountDaemon.getAccount().getProfile().getName()));
        TestServer.waitUntil(() -> "Mr Boss".contentEquals(((TextView) profile.findViewById(R.id.nameEditText)).getText()));

        // Permissions are granted before the tap, because cropped() expects the tap to have
        // started an activity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ViewHelper.photoPermissions());
        profile.findViewById(R.id.chooseButton).performClick();
        // Lets the main looper run, so the started activity is recorded before cropped() reads it.
        TestServer.waitUntil(() -> true);
        cropped(profile);
        // A non-null avatar URL shows the cropped file was uploaded and stored in the profile.
        TestServer.waitUntil(() -> bean().accountDaemon.getAccount().getProfile().getAvatarURL() != null);

        profile.findViewById(R.id.verifyButton).performClick();
        assertEquals(InputPhoneActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Answers the cropper the screen started with a cropped PNG, as the cropper's screen would.
     */
    static void cropped(Activity activity) throws IOException {
        // The result has to be delivered for this exact intent for the screen to match it to its
        // request.
        Intent cropper = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The nanoTime suffix gives each call its own cache file.
        File png = new File(activity.getCacheDir(), "crop" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A short fixed header is the whole content of the file.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(null, Uri.fromFile(png), null, new float[0], new Rect(), 0, new Rect(), 1));
        shadowOf(activity).receiveResult(cropper, Activity.RESULT_OK, result);
    }

    /** A signed-up employer opens his profile from the employer profile tab. */
    private static Activity openFromTab() {
        // The sign-up leaves the new employer logged in, and the unique email keeps repeated runs
        // apart.
        TestServer.await(bean().accountDaemon.signUp("boss" + System.nanoTime() + "@mail.example", "secret123", "secret123"));
        // Vendor mode is set before launch, so the main screen has the employer tabs.
        bean().pref.vendorMode.set(true);
        Activity main = StartApp.launch();
        main.findViewById(R.id.tab_vendor_page).performClick();
        // A new account has no name, so the profile row shows the profile_unknown text until a
        // name is set.
        TestServer.waitUntil(() -> Screens.findText(main.getWindow().getDecorView(), main.getString(R.string.profile_unknown)) != null);
        View row = Screens.findText(main.getWindow().getDecorView(), main.getString(R.string.profile_unknown));
        // The code climbs from the text to the first ancestor that has a click listener, which is
        // the row itself.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // This takes the intent the row click started and checks that there was one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        Activity profile = Robolectric.buildActivity(EditVendorProfileActivity.class, intent).setup().get();
        // Lets the screen's startup work run before the test uses it.
        TestServer.waitUntil(() -> true);
        return profile;
    }
}
