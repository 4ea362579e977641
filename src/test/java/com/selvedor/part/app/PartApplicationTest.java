/*
 * Checks under Robolectric that the application's start builds the Bean graph and runs its start
 * work against a TestServer started once for the class. Every test reads the shared graph through
 * PartApplication.getBean(). One test builds a second graph with DaggerBeanComponent from the same
 * context and installation ID, to show that preferences and read records persist in storage.
 * Others check the read-record purge schedule, the premium boundary and UpdateDaemon.shouldUpdate.
 * Results produced in the background are awaited with waitUntil rather than read at once.
 */
package com.selvedor.part.app;

import static com.selvedor.part.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.selvedor.part.TestServer;
import com.selvedor.part.app.daemon.UpdateDaemon;
import com.selvedor.part.dagger.component.DaggerBeanComponent;
import com.selvedor.part.dagger.module.NetworkModule;
import com.selvedor.part.dagger.module.PartApplicationModule;
import com.selvedor.part.model.Account;
import com.selvedor.part.model.MinimalVersion;
import com.selvedor.part.util.updater.objects.VersionAndOS;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartApplicationTest {

    @BeforeClass
    public static void startServer() {
        // Started before any test so that the start work, including creating the device, has a
        // server to reach.
        TestServer.start();
    }

    @Test
    public void startBuildsTheBeanAndRegistersTheDevice() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PartApplication);
        // This is the graph the application built during its own start, not a new one.
        Bean bean = PartApplication.getBean();
        assertNotNull(bean.jobDaemon);
        // A nested field is checked so the test proves the account daemon's own members were
        // injected, not just the daemon.
        assertNotNull(bean.accountDaemon.notificationManager);
        assertNotNull(bean.analyticsDaemon);
        assertNotNull(bean.updateDaemon);
        assertNotNull(bean.hintDaemon);
        assertNotNull(bean.chatDaemon);
        assertNotNull(bean.zendeskManager);
        assertNotNull(bean.regionManager);

        // The start work creates this installation's device on the server once.
        waitUntil(() -> bean.pref.createDeviceSucceed.get());
    }

    @Test
    public void prefAndDatabaseOutliveTheBean() {
        Bean bean = PartApplication.getBean();
        bean.pref.vendorMode.set(true);
        Set<Boolean> inserted = new HashSet<>();
        bean.jobManager.readJob("42").subscribe(inserted::add);
        waitUntil(() -> !inserted.isEmpty());

        Context context = RuntimeEnvironment.getApplication();
        // This second graph shares only the context and the installation ID with the first. If
        // vendorMode and the read record show through it, they come from storage and not from the
        // first Bean's memory.
        Bean next = DaggerBeanComponent.builder()
                .partApplicationModule(new PartApplicationModule(context, bean.deviceManager.getInstallationID()))
                .networkModule(new NetworkModule(TestServer.start().getEndPoint(), TestServer.start().getWebSocketUrl(), TestServer.start().getWebRoot()))
                .build()
                .bean();

        assertTrue(next.pref.vendorMode.get());
        Set<Set<String>> ids = new HashSet<>();
        next.jobManager.listReadJobIds().subscribe(ids::add);
        waitUntil(() -> !ids.isEmpty());
        assertTrue(ids.iterator().next().contains("42"));
    }

    @Test
    public void readRecordsArePurgedAtMostEveryTwentyDays() {
        Bean bean = PartApplication.getBean();
        // The start purged and set the next purge time about twenty days ahead.
        waitUntil(() -> bean.pref.nextPurgeReadRecordTime.get() > System.currentTimeMillis());
        long next = bean.pref.nextPurgeReadRecordTime.get();
        // A minute of slack allows for time passing between the purge and this check. The gap must
        // exceed the interval minus 60,000 ms.
        assertTrue(next - System.currentTimeMillis() > AppConstant.READ_RECORD_PURGE_TIME_INTERVAL - 60_000);

        // Running initialize again while the next purge is still ahead must leave the stored time
        // exactly as it was.
        bean.jobDaemon.initialize();
        waitUntil(() -> true);
        assertEquals(next, bean.pref.nextPurgeReadRecordTime.get());
    }

    @Test
    public void premiumEndsAtItsExpiry() {
        Bean bean = PartApplication.getBean();
        bean.accountManager.saveAccount(bean.gson.fromJson("{\"id\":\"1\",\"email\":\"a@b.example\",\"profile\":{},"
                + "\"app_mode\":\"employer\",\"allow_job_invitation\":false,\"premium_expired_at\":1893427200000}", Account.class));
        Date expiry = new Date(1893427200000L);

        // One millisecond before the expiry still counts as premium, but the expiry instant itself
        // does not, so the end is exclusive.
        assertTrue(bean.accountManager.isPremiumUser(new Date(expiry.getTime() - 1)));
        assertFalse(bean.accountManager.isPremiumUser(expiry));
    }

    @Test
    public void forcedUpdateOnlyForANewerMinimalVersionThisDeviceCanRun() {
        VersionAndOS local = new VersionAndOS("2.3.0", "14", 34);
        // Versions must be compared part by part as numbers. 10 > 3 makes 2.10.0 newer, although
        // as text "2.10.0" sorts before "2.3.0".
        assertTrue(UpdateDaemon.shouldUpdate(new MinimalVersion("21", "2.10.0", ""), local));
        // A minimum equal to the installed version forces nothing.
        assertFalse(UpdateDaemon.shouldUpdate(new MinimalVersion("21", "2.3.0", ""), local));
        // The device's level 34 is below the required 35, so the device couldn't run the newer
        // version and no update is forced.
        assertFalse(UpdateDaemon.shouldUpdate(new MinimalVersion("35", "9.0.0", ""), local));
        // An OS field that isn't a number yields no forced update.
        assertFalse(UpdateDaemon.shouldUpdate(new MinimalVersion("new", "9.0.0", ""), local));
    }
}
