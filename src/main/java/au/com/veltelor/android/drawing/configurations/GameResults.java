/*
 * Collects a game's CompletedScreen records in play order and sums their stars into a score. The
 * list is returned directly, and index lookups follow the order in which screens were added.
 */
package au.com.veltelor.android.drawing.configurations;

import java.util.ArrayList;
import java.util.List;

public class GameResults {
    private final List<CompletedScreen> completedScreens;

    public GameResults() {
        completedScreens = new ArrayList<>();
    }

    /**
     * Recomputed on every call, so stars still changing through further attempts appear
     * immediately. Example: screens with 3, 2 and 0 stars give a score of 5.
     */
    public int getCurrentScore() {
        int totalStars = 0;
        for (CompletedScreen completedScreen : completedScreens) {
            totalStars += completedScreen.getStars();
        }

        return totalStars;
    }

    public List<CompletedScreen> getCompletedScreens() {
        return this.completedScreens;
    }

    public void addCompletedScreen(CompletedScreen completedScreen) {
        this.completedScreens.add(completedScreen);
    }

    /**
     * Throws IndexOutOfBoundsException for an index not yet added.
     */
    public CompletedScreen getCompletedScreen(int screenIndex) {
        return this.completedScreens.get(screenIndex);
    }
}
