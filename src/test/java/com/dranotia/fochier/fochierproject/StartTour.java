/*
 * Walks the app's launch path in Robolectric. It builds StartActivity against BackendServer, pages
 * through the guide, taps its button, follows each started Intent with open(), and then on a
 * second StartActivity follows the splash to MainActivity. print() and listTexts() both idle the
 * main looper and walk the decor view tree through collect(), gathering the text of visible
 * TextViews. print() writes that text out under a title, while listTexts() keeps only text inside
 * a RecyclerView. The run depends on order: the guide's button clears is_first_open, and the
 * second launch, made after that, is expected to open SplashActivity.
 */
package com.dranotia.fochier.fochierproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.mainPackage.me.activity.SplashActivity;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.PrefsUtils;

/**
 * The README's start command: launches the app the way the launcher does, against the backend
 * stand-in, and prints the texts each screen shows: the guide on a fresh install, MainActivity
 * with the Home tab after the guide's button, then SplashActivity and MainActivity on a second
 * launch.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTour {

    @Test
    public void launchShowsGuideThenMainThenSplash() {
        TestSupport.backend();

        StartActivity guide = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.pager);
        print("StartActivity (first launch: the guide, page 1 of " + pager.getAdapter().getCount() + ")", guide);
        // The guide's button stays hidden on the first page.
        assertEquals(View.GONE, guide.findViewById(R.id.btn).getVisibility());
        // Jumps to the last page with no smooth scroll, so no animation has to run before the
        // texts are read.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        List<String> guideTexts = print("StartActivity (the guide's last page)", guide);
        assertTrue(guideTexts.contains(((TextView) guide.findViewById(R.id.btn)).getText().toString()));
        // The red dot, added after the grey dots' row, sits over the last grey dot.
        LinearLayout dots = guide.findViewById(R.id.linear);
        View redDot = ((RelativeLayout) guide.findViewById(R.id.rl)).getChildAt(1);
        // step is the distance between the left edges of two adjacent grey dots. On the last page
        // the red dot's leftMargin must be three such steps.
        int step = dots.getChildAt(1).getLeft() - dots.getChildAt(0).getLeft();
        assertEquals(3 * step, ((RelativeLayout.LayoutParams) redDot.getLayoutParams()).leftMargin);

        guide.findViewById(R.id.btn).performClick();
        // The default true makes an unset key fail this check, so the button must really have
        // stored false.
        assertFalse(PrefsUtils.getBoolean2("is_first_open", true));
        MainActivity main = open(guide, MainActivity.class);
        // Waits until list rows are on screen, meaning the Home list has loaded from the backend.
        TestSupport.waitUntil(() -> !listTexts(main).isEmpty());
        print("MainActivity (Home tab, first list)", main);

        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        SplashActivity splash = open(second, SplashActivity.class);
        print("SplashActivity (second launch)", splash);
        // Advances the main looper's clock by three seconds so that work the splash posts with a
        // delay runs before MainActivity is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity mainAgain = open(splash, MainActivity.class);
        TestSupport.waitUntil(() -> !listTexts(mainAgain).isEmpty());
        print("MainActivity (after the splash)", mainAgain);
    }

    /**
     * Takes the intent that from's shadow recorded as started next, checks that it targets type,
     * and builds that activity from the same intent so its extras arrive. If nothing was started,
     * the null intent fails with an exception.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Texts shown inside the RecyclerViews on screen (the loaded list rows). */
    private static List<String> listTexts(Activity activity) {
        // The short idle lets posted UI updates run before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, false);
        return texts;
    }

    /**
     * Returns the gathered texts as well, so callers can assert on what was printed.
     */
    private static List<String> print(String title, Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, true);
        System.out.println("== " + title);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        if (texts.isEmpty()) {
            System.out.println("   (no text: images only)");
        }
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean all) {
        // Shown and at least partly on screen (a pager's other pages lie beside it).
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // With all false, only TextViews under a RecyclerView count. Blank text is skipped, and
        // newlines are flattened so each text prints on one line.
        if (view instanceof TextView && (all || inList(view))) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text.replace('\n', ' '));
            }
        }
        // A hidden or off-screen group returns early, so none of its children are visited either.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, all);
            }
        }
    }

    private static boolean inList(View view) {
        // Climbs parents until getParent stops answering a View, which happens at the top of the
        // tree.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof android.support.v7.widget.RecyclerView) {
                return true;
            }
        }
        return false;
    }
}
