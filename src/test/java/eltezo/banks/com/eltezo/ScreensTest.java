/*
 * Robolectric tests that build each screen with its full lifecycle, click its views and read back
 * what the click produced: the next started intent and the pending transition animations. The
 * open, click and assertOpens helpers chain these steps: a fresh activity is built, one view is
 * clicked, the one recorded intent is consumed, and the forward slide pair is checked. The tests
 * check that the launcher resolves to the menu, that screens lead from the dashboard to sign,
 * stats and solution, and that HTML texts arrive parsed into spans. They also cover the browser
 * intents behind the logo and project buttons, and that the back arrow and back key finish a
 * screen with the reverse slide.
 */
package eltezo.banks.com.eltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks the five screens as the manifest and the activities join them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The four screens reached beyond the menu; the logo test checks the menu separately, and the
     * back test runs only over these.
     */
    private static final List<Class<? extends Activity>> INNER_SCREENS = Arrays.asList(
            DashBoardActivity.class, SignActivity.class, StatsActivity.class, SolutionActivity.class);

    /**
     * setup() drives create, start, resume and visible, so views are inflated and listeners
     * attached before any click; every call yields a new activity with no recorded intents.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the view and returns the intent that the click started. */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The shadow pops the oldest recorded start, so each click must be read before the next
        // one on the same activity; null means the click started nothing.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(screen.getLocalClassName() + " started nothing", started);
        return started;
    }

    private static CharSequence shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText();
    }

    /**
     * Reads the pair last passed to overridePendingTransition, so it must run after the click or
     * key that triggers the transition.
     */
    private static void assertSlide(Activity screen, int enter, int exit) {
        assertEquals(enter, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        assertEquals(exit, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }

    private static void assertOpens(Class<? extends Activity> from, int id, Class<? extends Activity> to) {
        Activity screen = open(from);
        // The component holds a class name, not a Class, so names are compared; every forward move
        // must use slide_in_right with slide_out_left.
        assertEquals(to.getName(), click(screen, id).getComponent().getClassName());
        assertSlide(screen, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private static void assertBrowser(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void launcherOpensEntryScreen() throws Exception {
        // Resolving the launcher from the manifest, rather than naming MenuActivity, makes the
        // test fail if the launcher filter moves to another activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("eltezo.banks.com.eltezo");
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent builds the activity with what the launcher would deliver.
        Activity entry = Robolectric.buildActivity(screen, launch).setup().get();
        assertTrue(entry instanceof MenuActivity);
        assertEquals("Find out", shown(entry, R.id.btnFindOut).toString());
    }

    @Test
    public void findOutOpensDashboard() {
        assertOpens(MenuActivity.class, R.id.btnFindOut, DashBoardActivity.class);
    }

    @Test
    public void dashboardButtonsOpenTheirScreens() {
        assertOpens(DashBoardActivity.class, R.id.btnSign, SignActivity.class);
        assertOpens(DashBoardActivity.class, R.id.btnStats, StatsActivity.class);
        assertOpens(DashBoardActivity.class, R.id.btnSolution, SolutionActivity.class);
        // The dashboard's forward arrow leads to the same screen as its sign button.
        assertOpens(DashBoardActivity.class, R.id.ibForword, SignActivity.class);
    }

    @Test
    public void signShowsStyledTextsAndLeadsToStats() {
        Activity sign = open(SignActivity.class);
        for (int id : new int[] {R.id.tvSignThird, R.id.tvEight}) {
            Spanned text = (Spanned) shown(sign, id);
            // An empty span array makes styles[0] throw, so a missing bold span fails the test as
            // surely as a wrong style.
            StyleSpan[] styles = text.getSpans(0, text.length(), StyleSpan.class);
            assertEquals(Typeface.BOLD, styles[0].getStyle());
            assertFalse(text.toString().contains("<"));
        }
        assertOpens(SignActivity.class, R.id.ibForword, StatsActivity.class);
        assertOpens(SignActivity.class, R.id.btnStats, StatsActivity.class);
    }

    @Test
    public void statsShowsBulletsFromMipmapAndLeadsToSolution() {
        Activity stats = open(StatsActivity.class);
        // The first stats text only needs to be non-empty; its markup is not checked.
        assertTrue(shown(stats, R.id.tvStateFirst).length() > 0);
        Spanned list = (Spanned) shown(stats, R.id.tvStateSecond);
        ImageSpan[] bullets = list.getSpans(0, list.length(), ImageSpan.class);
        assertTrue(bullets.length > 0);
        for (ImageSpan bullet : bullets) {
            // Only StatsActivity's ImageGetter sets these bounds; Html's fallback image has others.
            assertEquals(new Rect(15, 15, 60, 60), bullet.getDrawable().getBounds());
        }
        assertOpens(StatsActivity.class, R.id.ibForword, SolutionActivity.class);
        assertOpens(StatsActivity.class, R.id.btnSolution, SolutionActivity.class);
    }

    @Test
    public void solutionShowsParagraphsAndOpensProjectPage() {
        Activity solution = open(SolutionActivity.class);
        for (int id : new int[] {R.id.tvSolutionFirst, R.id.tvSolutionSecond, R.id.tvSolutionThird,
                R.id.tvSolutionFourth, R.id.tvSolutionFifth, R.id.tvSol, R.id.tvSolAF}) {
            String text = shown(solution, id).toString();
            assertTrue(text.length() > 0 && !text.contains("<"));
        }
        // The last screen hides its forward arrow without removing it, so the view is still found
        // and only its visibility is checked.
        assertEquals(View.INVISIBLE, solution.findViewById(R.id.ibForword).getVisibility());
        // Only the action and the data string are compared, so flags or categories on the intent
        // do not affect the result.
        assertBrowser("http://app-studio.example/eltezo", click(solution, R.id.btnGoThere));
    }

    @Test
    public void logoOpensStudioWebsiteOnEveryScreen() {
        // The menu is not in INNER_SCREENS, so it is checked on its own; all five screens must
        // open the same site.
        assertBrowser("http://app-studio.example", click(open(MenuActivity.class), R.id.ibCrazyJs));
        for (Class<? extends Activity> screen : INNER_SCREENS) {
            assertBrowser("http://app-studio.example", click(open(screen), R.id.ibCrazyJs));
        }
    }

    @Test
    public void backArrowAndBackKeyCloseWithReverseSlide() {
        for (Class<? extends Activity> screen : INNER_SCREENS) {
            Activity arrow = open(screen);
            // The arrow must both finish the screen and reverse the forward slide, using
            // slide_in_left with slide_out_right.
            arrow.findViewById(R.id.ibBack).performClick();
            assertTrue(arrow.isFinishing());
            assertSlide(arrow, R.anim.slide_in_left, R.anim.slide_out_right);

            Activity key = open(screen);
            // Activity's default back handling tracks the key on down and acts on up, so both
            // events are sent to finish the screen.
            key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(key.isFinishing());
            assertSlide(key, R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
