import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The full-screen canvas that holds the quest screens. Digit keys 1..8 choose the screen; every
 * other key goes to the open one.
 */
public final class QuestCanvas extends Canvas implements Runnable {

    /**
     * The questGroup set by keys 2..6: notice board, Miss Lee, Men in Black, Blacksmith, kill
     * quests.
     */
    private static final int[] QUEST_GROUPS = new int[]{10, 1, 2, 3, 4};

    private QuestScreen board;
    private final QuestScreen questLog = new QuestScreen();
    /**
     * The open screen, 1..8, as chosen by its digit key.
     */
    private int screen;

    QuestCanvas() {
        setFullScreenMode(true);
        open(1);
    }

    // The frame loop: about ten frames a second
    public void run() {
        for (; ; ) {
            GameState.blinkCounter++;
            repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void open(int number) {
        this.screen = number;
        if (number == 1) {
            // Each visit to the board draws a fresh set of offers
            if (board != null) {
                board.releaseImages();
            }
            board = new QuestScreen((byte) 0);
        } else if (number <= 6) {
            GameState.questGroup = QUEST_GROUPS[number - 2];
        }
    }

    protected void keyPressed(int keyCode) {
        if (keyCode >= KEY_NUM1 && keyCode <= KEY_NUM8) {
            open(keyCode - KEY_NUM0);
            return;
        }
        switch (screen) {
            case 1:
                board.handleNavigation(keyCode);
                break;
            case 7:
                questLogKey(keyCode);
                break;
            case 8:
                questLog.onAction(keyCode);
                break;
            default:
                questLog.handleSelect(keyCode);
                break;
        }
    }

    /**
     * Up and Down move through the quest log. The left soft key opens the selected quest's detail;
     * there it cancels that quest and the right soft key closes it.
     */
    private void questLogKey(int keyCode) {
        if (keyCode == -1 || keyCode == -2) {
            questLog.handleSelect(keyCode);
        } else if (keyCode == -6 && !questLog.optionsOpen) {
            questLog.optionsOpen = true;
        } else if (keyCode == -6) {
            questLog.optionsOpen = false;
            int id = GameState.slots[questLog.selectedRow];
            // An upgrade quest stays: cancelling it would leave rewardPending set for good
            questLog.cannotDeleteFlag = id >= 29 && id <= 40;
            if (!questLog.cannotDeleteFlag) {
                GameState.slots[questLog.selectedRow] = 0;
            }
            questLog.showDeleteNotice();
        } else if (keyCode == -7) {
            questLog.optionsOpen = false;
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        switch (screen) {
            case 1:
                board.paint(g);
                break;
            case 7:
                questLog.paintQuestLog(g);
                break;
            case 8:
                questLog.paintRewardPanel(g);
                break;
            default:
                questLog.paintSlots(g);
                break;
        }
    }
}
