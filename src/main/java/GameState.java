import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

/**
 * The game's static state that the quest screens read and write.
 */
public final class GameState {

    /**
     * The five quest slots; 0 marks an empty slot.
     */
    public static int[] slots = new int[5];
    /**
     * The five quests offered on the board; -1 marks an offer already taken.
     */
    public static int[] offeredItems = new int[5];
    /**
     * The quest ids the board draws from. The upgrade quests 29..40 come only from the upgrade
     * panel.
     */
    public static int[] itemPool = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 41, 42, 43, 44, 45, 46};
    /**
     * Every quest taken from the board, from index 1 on.
     */
    public static int[] usedItems = new int[256];
    public static int usedCount;
    public static boolean picked;

    public static int gold;
    /**
     * The next weapon-upgrade quest, as an index into the upgrade labels (0 is quest 29).
     */
    public static int questIndex;
    public static int rewardCount;
    /**
     * Set while an upgrade quest sits in a slot.
     */
    public static boolean rewardPending;
    /**
     * One flag per upgrade quest 29..40, set when it is handed in.
     */
    public static boolean[] rewardClaimed = new boolean[12];
    /**
     * The counter behind quests 10..12.
     */
    public static int collectedCount;
    public static int blinkCounter;
    /**
     * The quest giver being visited: 10 notice board, 1 Miss Lee, 2 Men in Black, 3 Blacksmith,
     * 4 kill quests.
     */
    public static int questGroup;

    // Whether a slot holds a quest of the group, and whether none of them is ready yet
    public static boolean hasMissLeeQuest;
    public static boolean pendingMissLeeQuest = true;
    public static boolean hasMenInBlackQuest;
    public static boolean pendingMenInBlackQuest = true;
    public static boolean hasBlacksmithQuest;
    public static boolean pendingBlacksmithQuest = true;
    public static boolean hasNoticeBoardQuest;
    public static boolean pendingNoticeBoardQuest = true;

    public static boolean skyLandFreed;
    public static boolean killedBoarKing;
    public static boolean killedIceScorpion;
    public static boolean killedSimba;
    public static boolean killedHidden;
    public static boolean killedDragonKingA;
    public static boolean killedDragonKingB;

    private static Random random = new Random();

    private GameState() {
    }

    // A random index in 0..n-1
    public static int randomIndex(int n) {
        return random.nextInt(n);
    }

    public static Image loadImage(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            throw new RuntimeException("Cannot load " + path);
        }
    }

    // Pays a quest's reward. No caller gives the other three arguments a meaning.
    public static void addReward(int amount, int unusedA, int unusedB, boolean unusedFlag) {
        gold += amount;
    }
}
