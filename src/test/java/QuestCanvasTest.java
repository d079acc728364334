/*
 * Drives QuestMidlet inside a headless MicroEmulator host at 240 by 320 and checks the quest
 * screens end to end. Keys enter through the host's display access, and each press waits on the
 * display's event thread, so later reads see the handled key. Results come from GameState and
 * PlayerStats fields and from offscreen paints of the canvas, sampled by colour at fixed row
 * positions. The game state is static and one canvas lives across all tests, so each test first
 * opens the screens that can show a notice and resets the fields it relies on.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the game in MicroEmulator without a window: keys go in through the host's display, and
 * results are read from GameState, PlayerStats and paints of the canvas.
 */
class QuestCanvasTest {

    /**
     * Key codes that QuestCanvas and its screens read. FIRE has no case in questLogKey, so on the
     * quest log it does nothing.
     */
    private static final int UP = -1;
    private static final int DOWN = -2;
    private static final int FIRE = -5;
    private static final int LEFT_SOFT = -6;
    private static final int RIGHT_SOFT = -7;
    /**
     * Top y of each of the five list rows. The cursor, text and highlight probes all measure from
     * these.
     */
    private static final int[] ROW_Y = {54, 90, 128, 165, 202};
    /**
     * The pool as first loaded, so a test that swaps in a small pool gets it restored by
     * resetGame.
     */
    private static final int[] POOL = GameState.itemPool;

    /**
     * Set once by startHost and shared by every test. Every key and paint goes through these.
     */
    private static Display display;
    private static DisplayAccess host;
    private static QuestCanvas canvas;

    @BeforeAll
    static void startHost() throws Exception {
        // The 240 by 320 device size is the one that every pixel index below assumes.
        Headless.main(new String[]{"--resizableDevice", "240", "320", "--rms", "memory",
                "--appclassloader", "system", "QuestMidlet"});
        // Polls up to 200 times, 50 ms apart (about 10 s), because the MIDlet starts on another
        // thread and shows its canvas later.
        for (int i = 0; i < 200 && canvas == null; i++) {
            MIDlet midlet = MIDletBridge.getCurrentMIDlet();
            if (midlet != null && Display.getDisplay(midlet).getCurrent() instanceof QuestCanvas) {
                display = Display.getDisplay(midlet);
                host = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
                canvas = (QuestCanvas) display.getCurrent();
            }
            Thread.sleep(50);
        }
        assertNotNull(canvas, "QuestMidlet did not show its canvas");
    }

    @BeforeEach
    void resetGame() throws InterruptedException {
        // The 400 ms notices of the last test run out on the next paint of their screen
        Thread.sleep(450);
        // Opening and painting each screen that can show a notice lets a notice left over from the
        // last test expire before the next test looks for a box.
        press(digit(2));
        screen();
        press(digit(7));
        screen();
        press(digit(8));
        screen();
        // Only these fields are reset. Others, such as the kill flags besides killedBoarKing, keep
        // what the last test left.
        GameState.itemPool = POOL;
        Arrays.fill(GameState.slots, 0);
        Arrays.fill(GameState.rewardClaimed, false);
        GameState.gold = 0;
        GameState.questIndex = 0;
        GameState.rewardPending = false;
        GameState.collectedCount = 0;
        GameState.skyLandFreed = false;
        GameState.killedBoarKing = false;
        PlayerStats.boarSkins = 0;
        PlayerStats.woodCount = 0;
        PlayerStats.wingCount = 0;
    }

    // Sends keys as the host does, then waits until the event thread has handled them
    private static void press(int... keys) throws InterruptedException {
        for (int key : keys) {
            host.keyPressed(key);
        }
        // The empty task only marks a point in the queue: once it has run, the keys sent before it
        // have been handled.
        onEventThread(() -> { });
    }

    private static int digit(int n) {
        // Digit keys send their character code, so key n is KEY_NUM0 + n, the inverse of
        // QuestCanvas's keyCode - KEY_NUM0.
        return Canvas.KEY_NUM0 + n;
    }

    /**
     * Runs work on the display's event thread so it does not race key handling. A task that does
     * not finish within 5 s fails the test instead of hanging it.
     */
    private static void onEventThread(Runnable work) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        display.callSerially(() -> {
            work.run();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private static int[] screen() throws InterruptedException {
        // Paints into a fresh offscreen image, so each call captures one frame with the notices
        // and cursor of that moment. Pixels come back row-major at index y*240+x.
        Image image = Image.createImage(240, 320);
        onEventThread(() -> canvas.paint(image.getGraphics()));
        int[] argb = new int[240 * 320];
        image.getRGB(argb, 0, 240, 0, 0, 240, 320);
        return argb;
    }

    /**
     * Each channel must be above 0xb0, so off-white text still counts. For example 0xc0c0c0 is
     * white and 0x808080 is not.
     */
    private static boolean white(int argb) {
        return (argb >> 16 & 0xff) > 0xb0 && (argb >> 8 & 0xff) > 0xb0 && (argb & 0xff) > 0xb0;
    }

    /**
     * Red and green above 0xb0 with blue below 0x40, for example 0xffff00.
     */
    private static boolean yellow(int argb) {
        return (argb >> 16 & 0xff) > 0xb0 && (argb >> 8 & 0xff) > 0xb0 && (argb & 0xff) < 0x40;
    }

    /**
     * Counts pixels in the half-open box x0..x1-1 by y0..y1-1. With withYellow set, cursor yellow
     * counts too. A box reaching past 240 by 320 would index past the array.
     */
    private static int count(int[] px, int x0, int y0, int x1, int y1, boolean withYellow) {
        int n = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                if (white(px[y * 240 + x]) || withYellow && yellow(px[y * 240 + x])) {
                    n++;
                }
            }
        }
        return n;
    }

    // White text
    private static int whiteCount(int[] px, int x0, int y0, int x1, int y1) {
        return count(px, x0, y0, x1, y1, false);
    }

    // The row under the yellow cursor, or -1 when none shows
    private static int cursorRow(int[] px) {
        // Checks the first three pixel rows of each list row at x = 100 and returns the first
        // match, so a single cursor is expected.
        for (int row = 0; row < 5; row++) {
            for (int y = ROW_Y[row]; y <= ROW_Y[row] + 2; y++) {
                if (yellow(px[y * 240 + 100])) {
                    return row;
                }
            }
        }
        return -1;
    }

    // The bottom edge of the hand-in highlight image, left of the notice box (not row 0, where a
    // rule of the grid lies)
    private static boolean highlighted(int[] px, int row) {
        // Compares only the RGB bits with grey 0x808080, 16 pixels below the row top at x = 40.
        // For row 1 that is pixel (40, 106).
        return (px[(ROW_Y[row] + 16) * 240 + 40] & 0xffffff) == 0x808080;
    }

    // The box of the 400 ms notices (done, not done, cancelled, cannot cancel). In the hand-in
    // lists they take the yellow of the cursor drawn before them.
    private static boolean notice(int[] px) {
        // True if any white or yellow pixel lies in the box from (66,108) to (177,126).
        return count(px, 66, 108, 178, 127, true) > 0;
    }

    // Moves the cursor of a hand-in list to the row
    private static void selectRow(int row) throws InterruptedException {
        // Down presses needed with wrap: from row 3 to row 1 it is (1 - 3 + 5) % 5 = 3, stepping
        // 3, 4, 0, 1. The assert catches a list that did not wrap as expected.
        int moves = (row - cursorRow(screen()) + 5) % 5;
        for (int i = 0; i < moves; i++) {
            press(DOWN);
        }
        assertEquals(row, cursorRow(screen()));
    }

    @Test
    void boardOffersFiveDistinctQuestsThatNoSlotHolds() throws Exception {
        // With six pool ids and id 4 already in a slot, exactly the other five can be offered, so
        // the sorted offers are fixed.
        GameState.itemPool = new int[]{1, 2, 3, 4, 5, 6};
        GameState.slots[3] = 4;
        press(digit(1));
        int[] offers = GameState.offeredItems.clone();
        Arrays.sort(offers);
        assertArrayEquals(new int[]{1, 2, 3, 5, 6}, offers);
    }

    @Test
    void boardCursorMovesWithWrap() throws Exception {
        // Up from row 0 wraps to row 4, and Down from row 4 wraps back to row 0.
        press(digit(1));
        assertEquals(0, cursorRow(screen()));
        press(UP);
        assertEquals(4, cursorRow(screen()));
        press(DOWN);
        assertEquals(0, cursorRow(screen()));
        press(DOWN);
        assertEquals(1, cursorRow(screen()));
    }

    @Test
    void boardShowsAnOffersDetailAndGoesBack() throws Exception {
        // The detail hides the cursor and shows a requirement line. FIRE there must not take the
        // offer, and the right soft key returns with the cursor on row 0.
        press(digit(1), LEFT_SOFT);
        int[] detail = screen();
        assertEquals(-1, cursorRow(detail));
        assertTrue(whiteCount(detail, 54, 111, 186, 126) > 0, "no requirement line");
        press(FIRE);
        assertArrayEquals(new int[5], GameState.slots, "the detail took the offer");
        press(RIGHT_SOFT);
        assertEquals(0, cursorRow(screen()));
    }

    @Test
    void takingAnOfferFillsTheFirstEmptySlotAndBlanksItsRow() throws Exception {
        // Slot 0 is full, so the offer taken from row 2 must land in slot 1, the first empty one.
        GameState.slots[0] = 29;
        press(digit(1), DOWN, DOWN);
        int offer = GameState.offeredItems[2];
        press(FIRE);
        assertEquals(offer, GameState.slots[1]);
        assertEquals(-1, GameState.offeredItems[2]);
        int[] board = screen();
        // The taken row paints no white text, while the next row still does.
        assertEquals(0, whiteCount(board, 26, ROW_Y[2], 215, ROW_Y[2] + 17));
        assertTrue(whiteCount(board, 26, ROW_Y[3], 215, ROW_Y[3] + 17) > 0);

        // With all five slots full, taking row 3 must change neither the offer nor any slot.
        int[] full = {29, 30, 31, 32, 33};
        System.arraycopy(full, 0, GameState.slots, 0, 5);
        offer = GameState.offeredItems[3];
        press(DOWN, FIRE);
        assertEquals(offer, GameState.offeredItems[3]);
        assertArrayEquals(full, GameState.slots);
    }

    @Test
    void handInListHighlightsTheReadyQuestsOfItsGiver() throws Exception {
        // At ten wings and ten wood, the asserts expect Miss Lee's quest 7 ready and 8 not, and
        // quest 4 to show only in the Blacksmith's list.
        GameState.slots[1] = 7;
        GameState.slots[2] = 8;
        GameState.slots[3] = 4;
        PlayerStats.wingCount = 10;
        PlayerStats.woodCount = 10;
        press(digit(3));
        int[] missLee = screen();
        assertTrue(whiteCount(missLee, 26, ROW_Y[2], 215, ROW_Y[2] + 16) > 0, "quest names are not listed");
        assertTrue(highlighted(missLee, 1));
        assertFalse(highlighted(missLee, 2));
        assertFalse(highlighted(missLee, 3));
        press(digit(5));
        int[] blacksmith = screen();
        assertFalse(highlighted(blacksmith, 1));
        assertTrue(highlighted(blacksmith, 3));
    }

    @Test
    void handInPaysGoldTakesMaterialsAndEmptiesTheSlot() throws Exception {
        // At the Blacksmith, 35 wood and 50 gold become 5 wood and 450 gold, so quest 5 takes 30
        // wood and pays 400.
        GameState.slots[2] = 5;
        PlayerStats.woodCount = 35;
        GameState.gold = 50;
        press(digit(5));
        selectRow(2);
        press(FIRE);
        assertEquals(0, GameState.slots[2]);
        assertEquals(450, GameState.gold);
        assertEquals(5, PlayerStats.woodCount);
        assertTrue(notice(screen()));
    }

    @Test
    void noticeBoardSaysNotDoneAndKeepsTheQuest() throws Exception {
        // Nine boar skins are too few for quest 1, so the notice board keeps it, pays nothing and
        // shows its not-done notice.
        GameState.slots[1] = 1;
        PlayerStats.boarSkins = 9;
        press(digit(2));
        selectRow(1);
        press(FIRE);
        assertEquals(1, GameState.slots[1]);
        assertEquals(0, GameState.gold);
        assertTrue(notice(screen()));
    }

    @Test
    void upgradeChainPlacesRunsHandsInAndPlacesTheNext() throws Exception {
        // Slot 0 is taken, so the upgrade quest must go to slot 1. The probed band stays blank
        // until a quest is running.
        GameState.slots[0] = 7;
        press(digit(8));
        assertEquals(0, whiteCount(screen(), 50, 94, 190, 108));
        press(LEFT_SOFT);
        assertEquals(29, GameState.slots[1]);
        assertTrue(GameState.rewardPending);
        assertTrue(whiteCount(screen(), 50, 94, 190, 108) > 0, "no running text");
        // A second press while rewardPending is set must place nothing.
        press(LEFT_SOFT);
        assertEquals(0, GameState.slots[2], "a second upgrade quest was placed");

        // Once skyLandFreed is set, quest 29 hands in at the Blacksmith. That clears rewardPending
        // and moves questIndex to 1, so the panel offers 30 next.
        GameState.skyLandFreed = true;
        press(digit(5));
        selectRow(1);
        press(FIRE);
        assertEquals(0, GameState.slots[1]);
        assertTrue(GameState.rewardClaimed[0]);
        assertEquals(1, GameState.questIndex);
        assertFalse(GameState.rewardPending);

        press(digit(8), LEFT_SOFT);
        assertEquals(30, GameState.slots[1]);
        // Quest 30 turns 2500 gold into 500. The FIRE relies on the cursor still being on row 1
        // from the earlier hand-in.
        GameState.gold = 2500;
        press(digit(5), FIRE);
        assertEquals(500, GameState.gold);
        press(digit(8), LEFT_SOFT);
        assertEquals(31, GameState.slots[1]);
    }

    @Test
    void questLogCancelsAQuestButNotAnUpgradeQuest() throws Exception {
        // Selecting row 1 in Miss Lee's list also sets the log's selected row, because all list
        // screens share one QuestScreen.
        GameState.slots[1] = 8;
        GameState.slots[2] = 30;
        GameState.rewardPending = true;
        PlayerStats.wingCount = 20;
        press(digit(3));
        selectRow(1);
        // Her quest is ready at twenty wings, yet FIRE on the log must not hand it in.
        press(digit(7), FIRE);
        assertEquals(8, GameState.slots[1], "Enter handed the quest in from the log");
        // Opening and closing the detail keeps the quest. Opening it and pressing the left soft
        // key again cancels it.
        press(LEFT_SOFT, RIGHT_SOFT);
        assertEquals(8, GameState.slots[1], "closing the detail cancelled the quest");
        press(LEFT_SOFT, LEFT_SOFT);
        assertEquals(0, GameState.slots[1]);

        // The same steps on upgrade quest 30 leave it in place and only show the cannot-cancel
        // notice.
        press(DOWN, LEFT_SOFT, LEFT_SOFT);
        assertEquals(30, GameState.slots[2]);
        assertTrue(notice(screen()));
    }

    @Test
    void handInRequirementsFollowTheGiverAndTheThreshold() throws Exception {
        // Quest 4 fails at nine wood without a notice, then passes at twelve and leaves two, so it
        // takes ten and pays 100.
        GameState.slots[1] = 4;
        GameState.slots[2] = 7;
        GameState.slots[3] = 41;
        PlayerStats.woodCount = 9;
        PlayerStats.wingCount = 10;
        GameState.killedBoarKing = true;
        press(digit(5));
        selectRow(1);
        press(FIRE);
        assertEquals(4, GameState.slots[1]);
        assertFalse(notice(screen()), "only the notice board says not done");
        PlayerStats.woodCount = 12;
        press(FIRE);
        assertEquals(0, GameState.slots[1]);
        assertEquals(2, PlayerStats.woodCount);
        assertEquals(100, GameState.gold);

        // Quest 7 belongs to Miss Lee, so the Blacksmith leaves it. The kill list (key 6) keeps
        // quest 41 and pays nothing, even with killedBoarKing set.
        press(DOWN, FIRE);
        assertEquals(7, GameState.slots[2], "Miss Lee's quest was handed in at the Blacksmith");
        press(digit(6), DOWN, FIRE);
        assertEquals(41, GameState.slots[3]);
        assertEquals(100, GameState.gold);
    }

    @Test
    void questsTenToTwelveShareOneCounter() throws Exception {
        // Quests 11 and 10 share collectedCount. At 45, quest 10 shows ready; handing in 11 pays
        // 400 and resets the count to 0, which unreadies quest 10.
        GameState.slots[1] = 11;
        GameState.slots[2] = 10;
        GameState.collectedCount = 45;
        press(digit(4));
        assertTrue(highlighted(screen(), 2));
        selectRow(1);
        press(FIRE);
        assertEquals(400, GameState.gold);
        assertEquals(0, GameState.collectedCount);
        assertFalse(highlighted(screen(), 2));
    }

    @Test
    void unlockFlagsFollowTheSlots() throws Exception {
        // Twenty-five wings make quest 8 ready, so taking it sets Miss Lee's has flag and clears
        // her pending flag. The Men in Black flags stay as they were.
        PlayerStats.wingCount = 25;
        press(digit(1));
        GameState.offeredItems[0] = 8;
        GameState.offeredItems[1] = 9;
        GameState.offeredItems[2] = 41;
        press(FIRE);
        assertTrue(GameState.hasMissLeeQuest);
        assertFalse(GameState.pendingMissLeeQuest);
        assertFalse(GameState.hasMenInBlackQuest);
        assertTrue(GameState.pendingMenInBlackQuest);

        // At five wings quest 8 is no longer ready, so her pending flag returns. Quests 9 and 41
        // set no other giver's has flag.
        PlayerStats.wingCount = 5;
        press(DOWN, FIRE, DOWN, FIRE);
        assertEquals(41, GameState.slots[2]);
        assertTrue(GameState.hasMissLeeQuest);
        assertTrue(GameState.pendingMissLeeQuest);
        assertFalse(GameState.hasNoticeBoardQuest || GameState.hasBlacksmithQuest || GameState.hasMenInBlackQuest);

        // With skyLandFreed set, the placed upgrade quest counts as a ready Blacksmith quest.
        GameState.skyLandFreed = true;
        press(digit(8), LEFT_SOFT);
        assertTrue(GameState.hasBlacksmithQuest);
        assertFalse(GameState.pendingBlacksmithQuest);
    }
}
