/*
 * Robolectric tests that press each screen's go-on button with a required input left out. They
 * check which toast messages appear and that no next activity starts. The helpers come from
 * JobsTest. assertToasts clears ShadowToast's record after checking, so each call in a test sees
 * only the toasts shown since the previous call. The last two tests set the shadow
 * ConnectivityManager's network states before opening the screens that check the network.
 */
package free.asie.recharge.mobile;

import static free.asie.recharge.mobile.JobsTest.assertOpens;
import static free.asie.recharge.mobile.JobsTest.click;
import static free.asie.recharge.mobile.JobsTest.next;
import static free.asie.recharge.mobile.JobsTest.open;
import static free.asie.recharge.mobile.JobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** What each screen tells the user when a step is missing, with nothing started. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {

    /** Asserts exactly these messages were toasted since the last check, and no screen opened. */
    private static void assertToasts(Activity screen, int... messages) {
        // The count is compared first, so an extra toast fails even when every listed one appears;
        // the order of the listed messages is not checked.
        assertEquals(messages.length, ShadowToast.shownToastCount());
        for (int message : messages) {
            // The expected text is the failure message, so a failing check names the toast that
            // did not appear.
            assertTrue(screen.getString(message), ShadowToast.showedToast(screen.getString(message)));
        }
        // A null next intent means the click started no activity.
        assertNull(next(screen));
        // Clearing here lets a later call in the same test count from zero again.
        ShadowToast.reset();
    }

    private static void assertHidden(Activity screen, int id) {
        // Only GONE passes; a view left INVISIBLE would fail.
        assertEquals(View.GONE, screen.findViewById(id).getVisibility());
    }

    @Test
    public void virginAsksForNumberThenPromo() {
        Vir1 vir1 = open(Vir1.class, null);
        // No phone number has been typed, so clicking C1 gives errNum alone, and RD5 stays GONE.
        click(vir1, R.id.C1);
        assertToasts(vir1, R.string.errNum);
        assertHidden(vir1, R.id.RD5);

        type(vir1, R.id.editPhone, "0612345678");
        // A number and the I1 type are given, but no amount is picked before btnSuiv, so only
        // errPromo shows.
        click(vir1, R.id.I1);
        click(vir1, R.id.btnSuiv);
        assertToasts(vir1, R.string.errPromo);
    }

    @Test
    public void stcAsksForNumberAndType() {
        Stc1 stc1 = open(Stc1.class, null);
        click(stc1, R.id.btF);
        // One click with nothing filled in gives two toasts, errName and errChoix.
        assertToasts(stc1, R.string.errName, R.string.errChoix);
    }

    @Test
    public void mobilyAsksForNameNumberTypeThenPromo() {
        Mobily1 mobily1 = open(Mobily1.class, null);
        click(mobily1, R.id.btnAffiche);
        // With name, number and type all missing, one click shows all three messages.
        assertToasts(mobily1, R.string.errName, R.string.errNum, R.string.errChoix);
        assertHidden(mobily1, R.id.RD2);

        type(mobily1, R.id.EditName, "Samir");
        type(mobily1, R.id.EditNum, "0612345678");
        click(mobily1, R.id.R1);
        click(mobily1, R.id.btnAffiche);
        click(mobily1, R.id.btnVal);
        assertToasts(mobily1, R.string.errPromo);
    }

    @Test
    public void etisalatAsksForNumberThenTypeThenPromo() {
        Etis1 etis1 = open(Etis1.class, null);
        click(etis1, R.id.zz1);
        assertToasts(etis1, R.string.errNum);
        assertHidden(etis1, R.id.RD02);

        type(etis1, R.id.editOO, "0612345678");
        // With the number typed, pressing zz2 before choosing p1 or p2 still toasts errNum, and
        // RD04 stays GONE.
        click(etis1, R.id.zz1);
        click(etis1, R.id.zz2);
        assertToasts(etis1, R.string.errNum);
        assertHidden(etis1, R.id.RD04);

        click(etis1, R.id.p2);
        click(etis1, R.id.zz2);
        // Type p2 is chosen, but no amount is picked before btnFinal.
        click(etis1, R.id.btnFinal);
        assertToasts(etis1, R.string.errPromo);
    }

    @Test
    public void secondScreensAskForAnOffer() {
        Stc2 stc2 = open(Stc2.class, null);
        // No offer is picked on Stc2, so button11 only toasts errOffre.
        click(stc2, R.id.button11);
        assertToasts(stc2, R.string.errOffre);

        Mobily2 mobily2 = open(Mobily2.class, null);
        // btnRes is pressed first, as in the Mobily flow in JobsTest, but f1 is left unpicked
        // before btnOk.
        click(mobily2, R.id.btnRes);
        click(mobily2, R.id.btnOk);
        assertToasts(mobily2, R.string.errOffre);
    }

    @Test
    public void withoutNetworkMenuAndLoadingSayInternet() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are marked DISCONNECTED, so no network counts as available.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }

        Spls spls = open(Spls.class, null);
        click(spls, R.id.buttonMenu);
        assertToasts(spls, R.string.internet);

        Mennu mennu = open(Mennu.class, null);
        // The 8 seconds match the delay after which Mennu opens Intr when a network is present;
        // without one it toasts internet and does not finish.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertToasts(mennu, R.string.internet);
        assertFalse(mennu.isFinishing());
    }

    /** A Wi-Fi-only device has no mobile network at all: each network check goes on over Wi-Fi. */
    @Test
    public void wifiOnlyDeviceGoesOnOverWifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null entry for the mobile type stands for a device with no mobile network at all, so
        // the check must cope with null and accept Wi-Fi alone.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        assertOpens(Mennu.class, open(Spls.class, null), R.id.buttonMenu);
        // Each loading screen is opened with a null intent; after 8 seconds on Wi-Fi alone every
        // one of them must be finishing.
        for (Class<? extends Activity> loading : Arrays.asList(Mennu.class, LoadV.class, LoadS.class, LoadM.class, LoadE.class)) {
            Activity load = open(loading, null);
            ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
            // The class name is the failure message, so it shows which loading screen did not
            // finish.
            assertTrue(loading.getName(), load.isFinishing());
        }
    }
}
