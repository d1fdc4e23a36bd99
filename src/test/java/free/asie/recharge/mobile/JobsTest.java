/*
 * Robolectric tests that walk each of the app's flows as a user would. A flow runs through the
 * start screen, the timed loading menu and the operator choice, then each operator's form, loading
 * screen, second screen and end screen. The static helpers here are shared with ErrorPathsTest.
 * open builds an activity, and next takes the intent that activity last started. Tests advance the
 * main looper's clock with idleMainLooper so that delayed screen changes fire. Each intent taken
 * from a screen is passed to open for the following one, so data put in by one screen reaches the
 * next.
 */
package free.asie.recharge.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app's jobs, each driven as a user goes through it, screen by screen. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * With null, Robolectric builds the activity from a default intent.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent != null) {
            // A given intent must target the screen being opened, so a flow fails here if the
            // previous screen started some other activity.
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        // setup takes the activity through create, start, postCreate and resume, and makes it
        // visible before returning it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each click's intent can be read
        // once; a second call gives the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(Activity activity, int id) {
        // performClick runs the view's click listener at once, on the test thread.
        activity.findViewById(id).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void assertOpens(Class<? extends Activity> screen, Activity from, int button) {
        click(from, button);
        // If the click started nothing, next returns null and getComponent throws, which fails the
        // test.
        assertEquals(screen.getName(), next(from).getComponent().getClassName());
    }

    /** Asserts a drawn amount, such as "12euro", is a whole number from 1 to max in that unit. */
    static void assertAmount(String amount, String unit, int max) {
        // The unit is appended to the pattern, so "12euro" with unit "euro" matches, while
        // "012euro" also matches and parses as 12.
        assertTrue(amount, amount.matches("[0-9]+" + unit));
        // For "12euro", the substring ends at 6 - 4 = 2, giving "12", then 12 must lie from 1 to
        // max.
        int n = Integer.parseInt(amount.substring(0, amount.length() - unit.length()));
        assertTrue(amount, n >= 1 && n <= max);
    }

    /** Goes through a 5-second loading screen: it opens the next one with the data and closes. */
    static <T extends Activity> T throughLoading(Class<? extends Activity> loading, Intent intent, Class<T> screen) {
        Activity load = open(loading, intent);
        // After 4 seconds the loading screen must not yet have started anything.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(next(load));
        // One more second must both start the next screen and finish the loading one, so the jump
        // falls after 4 and by 5 seconds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(load.isFinishing());
        // The started intent is opened as the next screen, which also checks that it targets that
        // screen and carries its extras along.
        return open(screen, next(load));
    }

    /** Checks that the reference, number and promo of a first screen reach the second one. */
    static void assertCarried(Activity first, int reference, String promo, Activity second, int... shown) {
        // shown holds three view ids of the second screen, in order: reference, number and promo.
        assertEquals(text(first, reference), text(second, shown[0]));
        // The number is fixed here, so every flow must type 0612345678 on its first screen.
        assertEquals("0612345678", text(second, shown[1]));
        assertEquals(promo, text(second, shown[2]));
    }

    @Test
    public void startMenuButtonOpensLoadingMenu() {
        // Spls's Menu button must start Mennu.
        assertOpens(Mennu.class, open(Spls.class, null), R.id.buttonMenu);
    }

    @Test
    public void loadingMenuOpensOperatorMenuAfterEightSeconds() {
        Mennu mennu = open(Mennu.class, null);
        // Mennu starts nothing during its first 7 seconds.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertNull(next(mennu));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // At 8 seconds Mennu has started Intr, and it is finishing as well.
        assertEquals(Intr.class.getName(), next(mennu).getComponent().getClassName());
        assertTrue(mennu.isFinishing());
    }

    @Test
    public void operatorMenuOpensEachOperator() {
        Intr intr = open(Intr.class, null);
        // The four checks run on one Intr, since next removes each click's intent before the
        // following click.
        assertOpens(Vir1.class, intr, R.id.btnV);
        assertOpens(Stc1.class, intr, R.id.btnS);
        assertOpens(Mobily1.class, intr, R.id.btnM);
        assertOpens(Etis1.class, intr, R.id.btnE);
    }

    @Test
    public void virginCallsFlowEndsOnSecondPack() {
        Vir1 vir1 = open(Vir1.class, null);
        type(vir1, R.id.editPhone, "0612345678");
        // C1 draws the call amounts once a number is typed; s2 is read, then clicked to pick it.
        click(vir1, R.id.C1);
        String promo = text(vir1, R.id.s2);
        // Call amounts are whole euros from 1 to 49.
        assertAmount(promo, "euro", 49);
        click(vir1, R.id.s2);
        click(vir1, R.id.btnSuiv);

        Vir2 vir2 = throughLoading(LoadV.class, next(vir1), Vir2.class);
        assertCarried(vir1, R.id.txtRR, promo, vir2, R.id.textView47, R.id.textView49, R.id.textView51);
        // Both buttons are checked on the same Vir2, since each assertOpens takes only its own
        // click's intent.
        assertOpens(Fin2.class, vir2, R.id.btnN2);
        assertOpens(Vir1.class, vir2, R.id.BtnVV);
    }

    @Test
    public void stcInternetFlowEndsOnThirdPack() {
        Stc1 stc1 = open(Stc1.class, null);
        type(stc1, R.id.edTT, "0612345678");
        // rt2 chooses the internet type, whose single amount in Promm is 1 to 19 Go.
        click(stc1, R.id.rt2);
        click(stc1, R.id.btF);
        String promo = text(stc1, R.id.Promm);
        assertAmount(promo, "Go", 19);

        Stc2 stc2 = throughLoading(LoadS.class, next(stc1), Stc2.class);
        assertCarried(stc1, R.id.tRR, promo, stc2, R.id.textView19, R.id.textView21, R.id.textView23);
        // An offer has to be picked before button11, or Stc2 only toasts errOffre.
        click(stc2, R.id.i3);
        assertOpens(Fin3.class, stc2, R.id.button11);
        assertOpens(Stc1.class, stc2, R.id.button2);
    }

    @Test
    public void mobilyInternetFlowEndsOnFirstPack() {
        Mobily1 mobily1 = open(Mobily1.class, null);
        type(mobily1, R.id.EditName, "Samir");
        type(mobily1, R.id.EditNum, "0612345678");
        click(mobily1, R.id.R2);
        click(mobily1, R.id.btnAffiche);
        String promo = text(mobily1, R.id.rr1);
        assertAmount(promo, "Go", 19);
        click(mobily1, R.id.rr1);
        click(mobily1, R.id.btnVal);

        Mobily2 mobily2 = throughLoading(LoadM.class, next(mobily1), Mobily2.class);
        assertCarried(mobily1, R.id.txtRef, promo, mobily2, R.id.textView11, R.id.textView13, R.id.textView15);
        // RD3 is GONE until btnRes is pressed, and then f1 in it can be picked.
        assertEquals(View.GONE, mobily2.findViewById(R.id.RD3).getVisibility());
        click(mobily2, R.id.btnRes);
        click(mobily2, R.id.f1);
        assertOpens(Fin1.class, mobily2, R.id.btnOk);
        assertOpens(Mobily1.class, mobily2, R.id.bntBack);
    }

    @Test
    public void etisalatCallsFlowEndsOnSecondPack() {
        Etis1 etis1 = open(Etis1.class, null);
        type(etis1, R.id.editOO, "0612345678");
        click(etis1, R.id.zz1);
        // p1 chooses calls on Etisalat, so the amounts are in euro up to 49.
        click(etis1, R.id.p1);
        click(etis1, R.id.zz2);
        String promo = text(etis1, R.id.n3);
        assertAmount(promo, "euro", 49);
        click(etis1, R.id.n3);
        click(etis1, R.id.btnFinal);

        Etis etis = throughLoading(LoadE.class, next(etis1), Etis.class);
        assertCarried(etis1, R.id.txtRF, promo, etis, R.id.textView33, R.id.textView35, R.id.textView37);
        assertOpens(Fin2.class, etis, R.id.Z22);
        assertOpens(Etis1.class, etis, R.id.RR);
    }

    /** The other type of each first screen: its three amounts in their own unit and range. */
    @Test
    public void firstScreensDrawAmountsOfTheOtherType() {
        // Each first screen here takes the type the flow tests leave out. I1 and p2 give Go up to
        // 19, rt1 gives euro up to 19, and R1 gives euro up to 49.
        Vir1 vir1 = open(Vir1.class, null);
        type(vir1, R.id.editPhone, "0612345678");
        click(vir1, R.id.I1);
        for (int id : new int[] {R.id.s1, R.id.s2, R.id.s3}) {
            assertAmount(text(vir1, id), "Go", 19);
        }

        Stc1 stc1 = open(Stc1.class, null);
        type(stc1, R.id.edTT, "0612345678");
        click(stc1, R.id.rt1);
        click(stc1, R.id.btF);
        assertAmount(text(stc1, R.id.Promm), "euro", 19);

        Mobily1 mobily1 = open(Mobily1.class, null);
        type(mobily1, R.id.EditName, "Samir");
        type(mobily1, R.id.EditNum, "0612345678");
        click(mobily1, R.id.R1);
        click(mobily1, R.id.btnAffiche);
        for (int id : new int[] {R.id.rr1, R.id.rr2, R.id.rr3}) {
            assertAmount(text(mobily1, id), "euro", 49);
        }

        Etis1 etis1 = open(Etis1.class, null);
        type(etis1, R.id.editOO, "0612345678");
        click(etis1, R.id.zz1);
        click(etis1, R.id.p2);
        click(etis1, R.id.zz2);
        for (int id : new int[] {R.id.n1, R.id.n2, R.id.n3}) {
            assertAmount(text(etis1, id), "Go", 19);
        }
    }

    @Test
    public void endScreenShowsCountAndItsButtonsLeadOn() {
        Fin1 fin = open(Fin1.class, null);
        // The shown text is rest1, a space, the count, a space and rs; with a count of 5 it is
        // rest1 + " 5 " + rs.
        String prefix = fin.getString(R.string.rest1) + " ";
        String suffix = " " + fin.getString(R.string.rs);
        String shown = text(fin, R.id.ttFFFF);
        assertTrue(shown, shown.startsWith(prefix) && shown.endsWith(suffix));
        // Cutting off the prefix and the suffix leaves only the count's digits, which must parse
        // and lie from 3 to 8.
        int count = Integer.parseInt(shown.substring(prefix.length(), shown.length() - suffix.length()));
        assertTrue(shown, count >= 3 && count <= 8);

        String store = "https://play.google.com/store/apps/details?id=free.asie.recharge.mobile";
        click(fin, R.id.bR);
        Intent rate = next(fin);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        click(fin, R.id.bP);
        Intent chooser = next(fin);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT, and its text must hold the store
        // link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        // Rr leads back to the Intr screen.
        assertOpens(Intr.class, fin, R.id.Rr);
    }
}
