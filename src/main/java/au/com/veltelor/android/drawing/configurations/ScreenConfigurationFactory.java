/*
 * Builds the full screen sequence in six rounds, each adding every AlphaScreenConfigType and every
 * NumberScreenConfigType with a color from its own ColorType.getRandom call. The list is then
 * shuffled into random order before it is returned.
 */
package au.com.veltelor.android.drawing.configurations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScreenConfigurationFactory {

    private static final int MAX_REPEATS = 6;

    public List<ScreenConfiguration> create() {
        List<ScreenConfiguration> configurations = new ArrayList<>();

        // The list ends with 6 × (alpha count + 9) entries, so each digit screen appears six
        // times, 54 number screens in all, each carrying its own color.
        for (int i = 0; i < MAX_REPEATS; i++) {
            for (AlphaScreenConfigType configType : AlphaScreenConfigType.values()) {
                configurations.add(new ScreenConfiguration(ColorType.getRandom(), configType));
            }
            for (NumberScreenConfigType configType : NumberScreenConfigType.values()) {
                configurations.add(new ScreenConfiguration(ColorType.getRandom(), configType));
            }
        }
        Collections.shuffle(configurations);
        Collections.shuffle(configurations);
        Collections.shuffle(configurations);
        Collections.shuffle(configurations);

        return configurations;
    }
}
