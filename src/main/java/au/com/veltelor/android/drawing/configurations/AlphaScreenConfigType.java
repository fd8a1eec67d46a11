/*
 * Defines one game screen per letter of the alphabet. Each screen ties together a letter sound
 * resource, a sound duration of 750, a factory that supplies the points to draw, and the reward
 * images offered on success. Each constant passes exactly one RewardImage, built from a drawable
 * and a RewardImageWord holding a duration and a word sound. Callers reach these values through
 * the ScreenConfigType interface. CompletedScreen copies the reward list and shuffles it to pick
 * one image, which with a single entry is always that entry.
 */
package au.com.veltelor.android.drawing.configurations;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.drawfactories.A_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.B_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.C_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.D_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.E_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.F_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.G_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.H_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.I_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.J_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.K_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.L_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.M_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.N_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.O_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.P_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.Q_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.R_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.S_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.T_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.U_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.V_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.W_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.X_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.Y_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.Z_DrawPointFactory;
import au.com.veltelor.android.drawing.drawings.DrawPointFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Enum constants are process-wide singletons, so every factory and reward list built here is
 * shared by every screen that uses the same letter.
 */
public enum AlphaScreenConfigType implements ScreenConfigType {
    /**
     * The arguments are the letter sound, its duration (an int widened to long), the draw-point
     * factory, and then a varargs list of reward images. The first number in each RewardImageWord
     * is that word's sound duration: E, K, N, S, W and X use 1500 and the other letters use 1000.
     */
    A(R.raw.a_letter, 750, new A_DrawPointFactory(), new RewardImage(R.drawable.success_image_apple, new RewardImageWord(1000, R.raw.success_item_apple))),
    B(R.raw.b_letter, 750, new B_DrawPointFactory(), new RewardImage(R.drawable.success_image_banana, new RewardImageWord(1000, R.raw.success_item_banana))),
    C(R.raw.c_letter, 750, new C_DrawPointFactory(), new RewardImage(R.drawable.success_image_cat, new RewardImageWord(1000, R.raw.success_item_cat))),
    D(R.raw.d_letter, 750, new D_DrawPointFactory(), new RewardImage(R.drawable.success_image_dog, new RewardImageWord(1000, R.raw.success_item_dog))),
    E(R.raw.e_letter, 750, new E_DrawPointFactory(), new RewardImage(R.drawable.success_image_elephant, new RewardImageWord(1500, R.raw.success_item_elephant))),
    F(R.raw.f_letter, 750, new F_DrawPointFactory(), new RewardImage(R.drawable.success_image_fish, new RewardImageWord(1000, R.raw.success_item_fish))),
    G(R.raw.g_letter, 750, new G_DrawPointFactory(), new RewardImage(R.drawable.success_image_giraffe, new RewardImageWord(1000, R.raw.success_item_giraffe))),
    H(R.raw.h_letter, 750, new H_DrawPointFactory(), new RewardImage(R.drawable.success_image_hippo, new RewardImageWord(1000, R.raw.success_item_hippo))),
    I(R.raw.i_letter, 750, new I_DrawPointFactory(), new RewardImage(R.drawable.success_image_igloo, new RewardImageWord(1000, R.raw.success_item_igloo))),
    J(R.raw.j_letter, 750, new J_DrawPointFactory(), new RewardImage(R.drawable.success_image_jaguar, new RewardImageWord(1000, R.raw.success_item_jaguar))),
    K(R.raw.k_letter, 750, new K_DrawPointFactory(), new RewardImage(R.drawable.success_image_kangaroo, new RewardImageWord(1500, R.raw.success_item_kangaroo))),
    L(R.raw.l_letter, 750, new L_DrawPointFactory(), new RewardImage(R.drawable.success_image_lemon, new RewardImageWord(1000, R.raw.success_item_lemon))),
    M(R.raw.m_letter, 750, new M_DrawPointFactory(), new RewardImage(R.drawable.success_image_melon, new RewardImageWord(1000, R.raw.success_item_melon))),
    N(R.raw.n_letter, 750, new N_DrawPointFactory(), new RewardImage(R.drawable.success_image_newspaper, new RewardImageWord(1500, R.raw.success_item_newspaper))),
    O(R.raw.o_letter, 750, new O_DrawPointFactory(), new RewardImage(R.drawable.success_image_orange, new RewardImageWord(1000, R.raw.success_item_orange))),
    P(R.raw.p_letter, 750, new P_DrawPointFactory(), new RewardImage(R.drawable.success_image_paintbrush, new RewardImageWord(1000, R.raw.success_item_paintbrush))),
    Q(R.raw.q_letter, 750, new Q_DrawPointFactory(), new RewardImage(R.drawable.success_image_question, new RewardImageWord(1000, R.raw.success_item_question))),
    /**
     * The constant is named RR because a constant named R would, by Java's rule that a variable
     * obscures a type of the same name, hide the imported R resource class inside this enum, and
     * every R.raw and R.drawable reference here would stop compiling. Code that maps letters to
     * constants must account for RR.
     */
    RR(R.raw.r_letter, 750, new R_DrawPointFactory(), new RewardImage(R.drawable.success_image_rooster, new RewardImageWord(1000, R.raw.success_item_rooster))),
    S(R.raw.s_letter, 750, new S_DrawPointFactory(), new RewardImage(R.drawable.success_image_submarine, new RewardImageWord(1500, R.raw.success_item_submarine))),
    T(R.raw.t_letter, 750, new T_DrawPointFactory(), new RewardImage(R.drawable.success_image_teapot, new RewardImageWord(1000, R.raw.success_item_teapot))),
    U(R.raw.u_letter, 750, new U_DrawPointFactory(), new RewardImage(R.drawable.success_image_umbrella, new RewardImageWord(1000, R.raw.success_item_umbrella))),
    V(R.raw.v_letter, 750, new V_DrawPointFactory(), new RewardImage(R.drawable.success_image_violin, new RewardImageWord(1000, R.raw.success_item_violin))),
    W(R.raw.w_letter, 750, new W_DrawPointFactory(), new RewardImage(R.drawable.success_image_watermelon, new RewardImageWord(1500, R.raw.success_item_watermelon))),
    X(R.raw.x_letter, 750, new X_DrawPointFactory(), new RewardImage(R.drawable.success_image_xylophone, new RewardImageWord(1500, R.raw.success_item_xylophone))),
    Y(R.raw.y_letter, 750, new Y_DrawPointFactory(), new RewardImage(R.drawable.success_image_yogurt, new RewardImageWord(1000, R.raw.success_item_yogurt))),
    Z(R.raw.z_letter, 750, new Z_DrawPointFactory(), new RewardImage(R.drawable.success_image_zebra, new RewardImageWord(1000, R.raw.success_item_zebra)));

    /**
     * One factory instance per letter, created when the enum class initialises and never replaced.
     */
    private final DrawPointFactory drawPointFactory;
    private final int soundResource;
    /**
     * getScreenRewardImages returns this list itself, so any change a caller makes is seen by
     * every later use of the constant; CompletedScreen copies it before shuffling.
     */
    private final ArrayList<RewardImage> screenRewardImages;
    /**
     * Stored as long to match ScreenConfigType.getSoundDuration, although the constructor accepts
     * an int.
     */
    private final long soundDuration;

    /**
     * Varargs lets a constant list several reward images; each constant shown passes exactly one,
     * so each list has size one.
     */
    AlphaScreenConfigType(int soundResource, int soundDuration, DrawPointFactory drawPointFactory, RewardImage... rewardImages) {
        this.drawPointFactory = drawPointFactory;
        this.soundResource = soundResource;
        this.soundDuration = soundDuration;

        // Arrays.asList gives a fixed-size view backed by the varargs array. Copying it into an
        // ArrayList makes the list resizable and independent of that array. The raw ArrayList
        // constructor compiles with an unchecked warning.
        this.screenRewardImages = new ArrayList(Arrays.asList(rewardImages));
    }

    /**
     * Each letter supplies its own factory class, so the points for a letter come entirely from
     * that class.
     */
    @Override
    public DrawPointFactory getDrawPointFactory() {
        return drawPointFactory;
    }

    /**
     * Returns the live internal list rather than a copy.
     */
    @Override
    public List<RewardImage> getScreenRewardImages() {
        return screenRewardImages;
    }

    /**
     * Callers presumably use this to wait for the letter sound before continuing.
     */
    @Override
    public long getSoundDuration() {
        return soundDuration;
    }

    /**
     * The resource id is an R.raw entry.
     */
    @Override
    public int getSoundResource() {
        return soundResource;
    }
}
