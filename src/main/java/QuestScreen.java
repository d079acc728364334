/*
 * Runs a quest board on a 240 by 320 screen: it rolls a list of random quest offers, lets the
 * player take offers into five slots, shows each quest's text, progress and reward, and hands
 * finished quests in for gold or as steps of a weapon-upgrade chain. All quest data lives in
 * GameState and PlayerStats statics; slots holds taken quest ids, with 0 used as an empty slot,
 * and offeredItems holds offers, with -1 once an offer is taken. The byte constructor rolls a
 * fresh offer list for paint and handleNavigation, while the no-argument constructor also loads
 * highlightImage and measureImage, so only an instance built that way can draw slot highlights.
 * handleNavigation, handleSelect and onAction change slots, and each change is followed by
 * resetFlags and then updateUnlocks, which recompute the per-giver has and pending flags. Short
 * notices are raised with a time stamp, and the paint methods keep drawing them until 400 ms have
 * passed.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * All state is per instance except questComplete, and the helpers isSlotReady, isRequirementMet,
 * resetFlags, wrappedLineLength and drawWrappedText are static. Quest ids are turned into text,
 * thresholds and rewards by separate switch statements in drawItemName, measureItemWidth,
 * drawQuestDetail, isRequirementMet and handleSelect. A new or changed quest id therefore has to
 * be handled in each of them, and ids 1 to 28 also need an entry in requiredCounts.
 */
public final class QuestScreen {

    /**
     * Only measureItemWidth measures with this font. The paint methods draw with whatever font is
     * set on the Graphics, and drawWrappedText measures with g.getFont(), so the scroll width and
     * the wrap points can come from different font metrics.
     */
    private Font font;

    /**
     * questTextN is the text of quest id N for N from 1 to 28. The amount written inside each text
     * matches the threshold in isRequirementMet and the entry in requiredCounts, so changing an
     * amount means changing all three places.
     */
    private String questText1 = "Nhà vua đã ra lệnh dự trữ vật liệu chiến lược, may bắt đầu Armor, 10 nhu cầu về da heo rừng - Nhiệm vụ bảng thông báo";

    private String questText2 = "Nhà vua đã ra lệnh dự trữ vật liệu chiến lược, may bắt đầu Armor, 30 nhu cầu về da heo rừng - Nhiệm vụ bảng thông báo";

    private String questText3 = "Nhà vua đã ra lệnh dự trữ vật liệu chiến lược, may bắt đầu Armor, 50 nhu cầu cho làn da heo rừng - Nhiệm vụ bảng thông báo";

    private String questText4 = "Nhập ngôn ngữ rồng bên trong rừng và nhiều mạo hiểm, kinh doanh vũ khí tốt hơn và tốt hơn, xin vui lòng giúp tôi tìm thấy những thân cây đã chết, chi nhánh 10 cho vũ khí xây dựng - thợ rèn";

    private String questText5 = "Nhập ngôn ngữ rồng bên trong rừng và nhiều mạo hiểm, kinh doanh vũ khí tốt hơn và tốt hơn, xin vui lòng giúp tôi tìm thấy những thân cây đã chết, chi nhánh 30 cho vũ khí xây dựng - thợ rèn";

    private String questText6 = "Nhập ngôn ngữ rồng bên trong rừng và nhiều mạo hiểm, kinh doanh vũ khí tốt hơn và tốt hơn, xin vui lòng giúp tôi tìm thấy những thân cây đã chết, chi nhánh 50 cho vũ khí xây dựng - thợ rèn";

    private String questText7 = "Bạn muốn để có được trái tim của người đàn ông đầu tiên nắm bắt dạ dày của người đàn ông. Bạn muốn nấu ăn trên cánh ngon nướng, cánh dơi linh hoạt là một trong những vật liệu nấu ăn hàng đầu, xin vui lòng giúp tôi có được đôi cánh của của dơi 10 - cô Lee";

    private String questText8 = "Bạn muốn để có được trái tim của người đàn ông đầu tiên nắm bắt dạ dày của người đàn ông. Bạn muốn nấu ăn trên cánh ngon nướng, cánh dơi linh hoạt là một trong những vật liệu nấu ăn hàng đầu, xin vui lòng giúp tôi có được đôi cánh của các con dơi 20 - cô Lee";

    private String questText9 = "Bạn muốn để có được trái tim của người đàn ông đầu tiên nắm bắt dạ dày của người đàn ông. Bạn muốn nấu ăn trên cánh ngon nướng, cánh dơi linh hoạt là một trong những vật liệu nấu ăn hàng đầu, xin vui lòng giúp tôi có được đôi cánh của các con dơi 30 - cô Lee";

    private String questText10 = "Lòng can đảm là sức mạnh của người đàn ông, mang theo 20 con dơi để chứng minh lòng can đảm của bạn - Men in Black";

    private String questText11 = "Lòng can đảm là sức mạnh của người đàn ông, mang theo 40 con dơi để chứng minh lòng can đảm của bạn - Men in Black";

    private String questText12 = "Lòng can đảm là sức mạnh của người đàn ông, mang theo 60 con dơi để chứng minh lòng can đảm của bạn - Men in Black";

    private String questText13 = "Lair trong cuộc sống một con rồng nguy hiểm, quy mô của họ, nhưng để xây dựng một trong những nguyên liệu tốt nhất của thiết bị, Dragonscale 20 - Blacksmith Mua vật liệu quý hiếm";

    private String questText14 = "Lair trong cuộc sống một con rồng nguy hiểm, quy mô của họ, nhưng để xây dựng một trong những nguyên liệu tốt nhất của thiết bị, Dragonscale 40 - Blacksmith Mua vật liệu quý hiếm";

    private String questText15 = "Lair trong cuộc sống một con rồng nguy hiểm, quy mô của họ, nhưng để xây dựng một trong những nguyên liệu tốt nhất của thiết bị, Dragonscale 60 - Blacksmith Mua vật liệu quý hiếm";

    private String questText16 = "Truyền thuyết con rồng rất lớn trong các hang sâu thẳm, là nguyên liệu hàng đầu, mua vật liệu quý hiếm bay Dragonscale 20 - Blacksmith";

    private String questText17 = "Truyền thuyết con rồng rất lớn trong các hang sâu thẳm, là nguyên liệu hàng đầu, mua vật liệu quý hiếm bay Dragonscale 40 - Blacksmith";

    private String questText18 = "Truyền thuyết con rồng rất lớn trong các hang sâu thẳm, là nguyên liệu hàng đầu, mua vật liệu quý hiếm bay Dragonscale 60 - Blacksmith";

    private String questText19 = "Sinh vật cực kỳ nguy hiểm để tồn tại trong thế giới, họ là con rồng trưởng thành sau khi chết, sự sống lại một lần nữa bằng một lực lượng bí ẩn, được gọi là xương rồng trở lại con rồng xương của hộp sọ 20, để chứng minh lòng can đảm của bạn - Men in Black";

    private String questText20 = "Sinh vật cực kỳ nguy hiểm để tồn tại trong thế giới, họ là người lớn con rồng sau khi chết, sự sống lại một lần nữa bởi một lực lượng bí ẩn, được gọi là xương rồng trở lại con rồng xương của hộp sọ 40, để chứng minh lòng can đảm của bạn - Men in Black";

    private String questText21 = "Sinh vật cực kỳ nguy hiểm để tồn tại trong thế giới, họ là người lớn con rồng sau khi chết, sự sống lại một lần nữa bởi một lực lượng bí ẩn, được gọi là xương rồng trở lại con rồng xương của hộp sọ 60, để chứng minh lòng can đảm của bạn - Men in Black";

    private String questText22 = "Loại bỏ các ô nhiễm của heo rừng hoang dã của các lực lượng của nhà vua ác * 1 - Nhiệm vụ bảng thông báo";

    private String questText23 = "Loại bỏ cây tối bị ô nhiễm bởi các lực lượng của ác quỷ * 5 - Nhiệm vụ bảng thông báo";

    private String questText24 = "Loại bỏ ô nhiễm bởi các lực lượng tà ác để loại bỏ những con dơi màu đỏ * 5 - Nhiệm vụ bảng thông báo";

    private String questText25 = "Loại bỏ ô nhiễm bởi các lực lượng của cái ác, xóa Lion King * 5 - Nhiệm vụ bảng thông báo";

    private String questText26 = "Loại bỏ ô nhiễm bởi các lực lượng của cái ác, ngọn lửa giận dữ * 5 - Nhiệm vụ bảng thông báo";

    private String questText27 = "Loại bỏ ô nhiễm bởi các lực lượng của con rồng ác bạo lực, 5 - Nhiệm vụ bảng thông báo";

    private String questText28 = "Sâu và đốt đất để giết Bone Dragon King * 1 - Nhiệm vụ bảng thông báo";

    // Required amounts for quests 1..28
    private int[] requiredCounts = new int[]{10, 30, 50, 10, 30, 50, 10, 20, 30, 20, 40, 60, 20, 40, 60, 20, 40, 60, 20, 40, 60, 1, 5, 5, 5, 5, 5, 1};
    /**
     * Hint texts drawn under the guide heading of drawQuestDetail. The A, B and C variants go with
     * the three tiers of one material quest: boar with ids 1 to 3, dryad with 4 to 6, bat with 7
     * to 9, manyBat with 10 to 12, smallDragon with 13 to 15, dragon with 16 to 18 and bone with
     * 19 to 21.
     */
    private String boarHintA = "Nhiều con lợn lòi hoang dã ở một số góc của bản đồ";

    private String boarHintB = "Nhiều con lợn lòi hoang dã ở một số góc của bản đồ";

    private String boarHintC = "Nhiều con lợn lòi hoang dã ở một số góc của bản đồ";

    private String dryadHintA = "Là Dryad tại một số góc của bản đồ";

    private String dryadHintB = "Là Dryad tại một số góc của bản đồ";

    private String dryadHintC = "Là Dryad tại một số góc của bản đồ";

    private String batHintA = "Nhiều con dơi ở một góc của bản đồ";

    private String batHintB = "Nhiều con dơi ở một góc của bản đồ";

    private String batHintC = "Nhiều con dơi ở một góc của bản đồ";

    private String manyBatHintA = ", Rất nhiều dơi trong bản đồ chung";

    private String manyBatHintB = ", Rất nhiều dơi trong bản đồ chung";

    private String manyBatHintC = ", Rất nhiều dơi trong bản đồ chung";

    private String smallDragonHintA = "Nhiều con rồng nhỏ ở một góc của bản đồ";

    private String smallDragonHintB = "Nhiều con rồng nhỏ ở một góc của bản đồ";

    private String smallDragonHintC = "Nhiều con rồng nhỏ ở một góc của bản đồ";

    private String dragonHintA = "Nhiều con rồng ở một góc của bản đồ";

    private String dragonHintB = "Nhiều con rồng ở một góc của bản đồ";

    private String dragonHintC = "Nhiều con rồng ở một góc của bản đồ";

    private String boneHintA = "Xương rồng sẽ chỉ xuất hiện trong truyền thuyết của ngôi mộ Rồng";
    private String boneHintB = "Xương rồng sẽ chỉ xuất hiện trong truyền thuyết của ngôi mộ Rồng";
    private String boneHintC = "Xương rồng sẽ chỉ xuất hiện trong truyền thuyết của ngôi mộ Rồng";
    /**
     * The single hints go with the single-kill and five-kill quests: boarKingHint with 22,
     * dryadHintD with 23, secondBrandHint with 24, topRankHint with 25, dragonAngerHint with 26,
     * dragonFuryHint with 27 and lastHint with 28.
     */
    private String boarKingHint = "Tiêu diệt hết vệ binh bạn sẽ gặp Vua heo rừng";
    private String dryadHintD = "Là Dryad tại một số góc của bản đồ";
    private String secondBrandHint = "Nhãn hiệu thứ hai trong những người cuối cùng ra bạn sẽ chạy vào bat";
    private String topRankHint = "Nhiều người vinh dự cao nhất ở một góc của bản đồ";
    private String dragonAngerHint = "Long ở một góc của bản đồ rất nhiều sự giận dữ";
    private String dragonFuryHint = "Trong một số góc của bản đồ rất nhiều cơn thịnh nộ rồng";
    private String lastHint = "Người cuối cùng ra khỏi Rồng Bone King";
    /**
     * Serves as the label of quest 29 in drawItemName, measureItemWidth and drawQuestDetail rather
     * than as a hint. The first entry of rewardLabels holds the same text.
     */
    private String skyLandHint = "Giải phóng mặt bằng Sky hành lang -------- giải phóng mặt bằng";
    private String goldReward2000 = "Vàng nâng cấp  2000";
    private String goldReward3000 = "Vàng nâng cấp 3000";
    private String goldReward5000a = "Vàng nâng cấp 5000";
    private String goldReward5000b = "Vàng nâng cấp 5000";
    private String goldReward10000 = "Vàng nâng cấp 10000";
    private String goldReward3000b = "Vàng nâng cấp 3000";
    private String goldReward20000 = "Vàng nâng cấp 20 000";
    private String goldReward22000 = "Vàng nâng cấp 22000";
    private String goldReward25000 = "Vàng nâng cấp 25000";
    private String goldReward40000 = "Vàng nâng cấp 40000";
    /**
     * goldReward2000 to goldReward50000 label quests 30 to 40 in that order. rewardLabels repeats
     * the same twelve texts, starting with skyLandHint, as separate literals, so a reworded label
     * has to be changed in both the field and the array.
     */
    private String goldReward50000 = "Vàng nâng cấp 50000";
    // Labels of the weapon-upgrade quests (29..40), indexed by GameState.questIndex
    private String[] rewardLabels = new String[]{"Giải phóng mặt bằng Sky hành lang -------- giải phóng mặt bằng", "Vàng nâng cấp  2000", "Vàng nâng cấp 3000", "Vàng nâng cấp 5000", "Vàng nâng cấp 5000", "Vàng nâng cấp 10000", "Vàng nâng cấp 3000", "Vàng nâng cấp 20 000", "Vàng nâng cấp 22000", "Vàng nâng cấp 25000", "Vàng nâng cấp 40000", "Vàng nâng cấp 50000"};
    /**
     * Labels of quests 41 to 46. Their completion comes from GameState kill flags, and
     * drawQuestDetail shows them as 1/1 or 0/1. handleSelect returns for quest group 4 without
     * changing a slot, so no hand-in path in this class removes these ids from a slot.
     */
    private String killBoarKingLabel = "Tiêu diệt Vua heo rừng";
    private String killIceScorpionLabel = "Tiêu diệt những con bọ cạp băng";
    private String killSimbaLabel = "Tiêu diệt Vua sư tử Simba";
    private String killHiddenLabel = "Tiêu diệt các quái vật băng ngầm không rõ";
    private String killDragonKingLabelA = "Tiêu diệt Vua rồng";
    private String killDragonKingLabelB = "Tiêu diệt Vua rồng";
    /**
     * The left, right and grid tiles form the bordered row list behind the slots. Every tile
     * position in paintBackground and paintQuestLog is computed from the left tile's width and
     * height, so resizing that image moves the whole grid.
     */
    private Image leftTileImage, rightTileImage, gridTileImage;
    private Image iconSheetImage; // j46
    private Image footerBarImage; // j67
    /**
     * Only the no-argument constructor loads this image, and it is used there only to fill
     * barPosition. releaseImages does not clear it.
     */
    private Image measureImage;   // j101
    /**
     * Loaded only by the no-argument constructor. drawSlotHighlight draws it, so paintSlots and
     * paintQuestLog need an instance built with QuestScreen(); paint does not use it.
     */
    private Image highlightImage; // j103
    private Image tabIconsImage;  // j104

    /**
     * Pieces of the parchment frame behind the detail and reward panels. Their sizes, mostly the
     * height of scrollTopImage and the width of scrollSegmentImage, set the frame's spacing and
     * the width used for text wrapping.
     */
    private Image scrollTopImage;
    private Image scrollTopRightImage;
    private Image scrollMidLeftImage;
    private Image scrollBottomImage;
    private Image scrollSegmentImage;
    private Image scrollSideImage;

    /**
     * Both entries are derived from the width of measureImage in the no-argument constructor:
     * index 1 is the space left on a 240 pixel row and index 0 is that space modulo 8.
     */
    private int[] barPosition = new int[2];
    /**
     * 0 shows the offer list and 1 shows the detail of the selected offer. paint draws by this
     * value, and handleNavigation moves from 0 to 1 on key -6 and back on key -7; any other value
     * makes paint draw nothing.
     */
    public int screenState;

    /**
     * Set by handleSelect when a key -5 press in quest group 10 hands nothing in. paintSlots shows
     * the not-done box while the flag is true and clears it once 400 ms have passed since
     * notDoneTime.
     */
    private boolean notDoneFlag;
    private long notDoneTime;
    /**
     * Raised by showDoneNotice after a hand-in. paintSlots draws the done box and recomputes the
     * unlock flags on every frame while this is true, then clears it 400 ms after doneTime.
     */
    private boolean doneFlag;
    private long doneTime;

    /**
     * When true, paintQuestLog dims the list and draws the detail panel of slots[selectedRow] in
     * place of the normal footer and delete notice. This class only reads it.
     */
    public boolean optionsOpen;

    /**
     * Chooses which of the two delete messages paintQuestLog shows while deleteFlag is up; this
     * class only reads it.
     */
    public boolean cannotDeleteFlag;

    /**
     * Raised by showDeleteNotice. paintQuestLog draws the delete box while it is true and, once
     * 400 ms have passed since deleteTime, recomputes the unlock flags and clears it.
     */
    private boolean deleteFlag;
    private long deleteTime;

    /**
     * Set to true by paintRewardPanel once questIndex has reached the twelve entries of
     * rewardLabels. Nothing in this class sets it back to false, and being static it is shared by
     * every instance.
     */
    public static boolean questComplete;

    /**
     * rewardTime is stamped by onAction on each accepted key -6 press; rewardSuccess and
     * rewardFailed choose which message paintRewardPanel shows, and both are cleared together once
     * 400 ms have passed.
     */
    private long rewardTime;
    private boolean rewardSuccess;
    private boolean rewardFailed;

    /**
     * Subtracted from every y of the parchment frame in paint, paintQuestLog and paintRewardPanel,
     * so raising it moves the whole frame up by the same amount.
     */
    private int panelOffset = 10;

    // Quest ids grouped by their quest giver, whose unlock flags they affect
    private int[] missLeeQuests = new int[]{7, 8, 9};
    private int[] menInBlackQuests = new int[]{10, 11, 12, 19, 20, 21};
    private int[] noticeBoardQuests = new int[]{1, 2, 3, 22, 23, 24, 25, 26, 27, 28};
    /**
     * Besides the material quests 4 to 6 and 13 to 18, this list holds the upgrade quests 29 to
     * 40, so a ready upgrade quest also clears pendingBlacksmithQuest in updateUnlocks. It must
     * list the same ids as the blacksmith test in the first loop of updateUnlocks.
     */
    private int[] blacksmithQuests = new int[]{4, 5, 6, 13, 14, 15, 16, 17, 18, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40};
    /**
     * Top y of each of the five rows. Every row clip (x 26, 189 wide, 17 high), the highlight, the
     * selection rectangle and each drawString in drawScrollingText are placed from these values,
     * so the index is also the slot or offer index.
     */
    private int[] rowY = new int[]{54, 90, 128, 165, 202};
    /**
     * Index of the selected row, 0 to 4. handleNavigation and handleSelect wrap it, so 4 plus one
     * gives 0 and 0 minus one gives 4, and it indexes rowY, slots and offeredItems directly.
     */
    int selectedRow = 0;
    /**
     * At most one of these five flags is true; handleNavigation sets exactly one for the selected
     * row. drawScrollingText moves only the row whose flag is set and keeps the others at offset
     * 0. Row 0 starts as the scrolling row.
     */
    private boolean row0Scrolling = true;
    private boolean row1Scrolling;
    private boolean row2Scrolling;
    private boolean row3Scrolling;
    private boolean row4Scrolling;
    /**
     * Horizontal offset of each row's text, added to x 27 when drawn. It is negative while text
     * scrolls left and jumps to 189 once the text has left the row.
     */
    private int scrollX0;
    private int scrollX1;
    private int scrollX2;
    private int scrollX3;
    private int scrollX4;
    /**
     * drawScrollingText subtracts this from the scrolling row's offset on every call. The paint
     * methods call it once for each filled row, so with five filled rows the text moves 5 pixels
     * per frame.
     */
    private int scrollSpeed = 1;
    /**
     * Pixel width of the text of offeredItems[selectedRow], stored by measureItemWidth. It is 0
     * until the first call, and drawScrollingText uses it to decide when text has fully left the
     * row.
     */
    private int textWidth = 0;
    /**
     * Start y of the quest text in the detail panel. drawQuestDetail lowers it by one per call and
     * puts it back to 50 once it reaches 10, and paintQuestLog also resets it to 50 on each frame
     * when options are closed.
     */
    private int textScrollOffset = 50;

    static {
        // Fetches the default font once when the class loads and does not keep the result; each
        // constructor fetches it again for the font field.
        Font.getDefaultFont();
    }

    /**
     * The mode argument is not read. Unlike QuestScreen(), this constructor rerolls the offer list
     * and does not load highlightImage or measureImage, so the instance suits paint and
     * handleNavigation but not paintSlots or paintQuestLog.
     */
    QuestScreen(byte mode) {
        // Fill the offered list with random quests that are not already taken
        for (int i = 0; i < GameState.offeredItems.length; i++) {
            // item is an index into itemPool, and the pool value at that index becomes the offer.
            int item = GameState.randomIndex(GameState.itemPool.length);
            GameState.offeredItems[i] = GameState.itemPool[item];
            // For each slot k, the first offer is rerolled until it differs from that slot, and
            // a rerolled first offer is checked against every slot again, so it only changes
            // while i is 0. Then the current offer i is compared with the same slot.
            for (int k = 0; k < GameState.slots.length; k++) {
                if (GameState.slots[k] == GameState.offeredItems[0]) {
                    do {
                        item = GameState.randomIndex(GameState.itemPool.length);
                        GameState.offeredItems[0] = GameState.itemPool[item];
                    } while (GameState.slots[k] == GameState.offeredItems[0]);
                    // Setting k to -1 and continuing makes the increment restart the slot scan at
                    // 0, so the rerolled first offer is checked against every slot, including
                    // those already passed.
                    k = -1;
                    continue;
                }
                // When offer i matches a taken slot, stepping i back makes the outer increment
                // draw position i again. picked records the clash so the check against earlier
                // offers below is skipped for this pass.
                if (GameState.slots[k] == GameState.offeredItems[i]) {
                    if (i != 0) {
                        i--;
                    }
                    GameState.picked = true;
                    break;
                }
                GameState.picked = false;
            }
            // An offer equal to an earlier offer is also drawn again by stepping i back. Example:
            // offers so far are 5 and 9, and position 2 draws 5; it matches position 0, i drops to
            // 1, and the increment redraws position 2. The loop ends only if itemPool holds at
            // least offeredItems.length values that are neither in slots nor repeated.
            if (!GameState.picked && i > 0) {
                for (int k = 0; k < i; k++) {
                    if (GameState.offeredItems[k] == GameState.offeredItems[i]) {
                        i--;
                        break;
                    }
                }
            }
        }
        // The images loaded here are the ones paint needs for the offer list and the detail frame;
        // this constructor adds no highlight or measure image.
        this.font = Font.getDefaultFont();
        this.iconSheetImage = GameState.loadImage("/game/j46.png");
        this.leftTileImage = GameState.loadImage("/game/j91.png");
        this.rightTileImage = GameState.loadImage("/game/j92.png");
        this.gridTileImage = GameState.loadImage("/game/j94.png");
        this.footerBarImage = GameState.loadImage("/game/j67.png");
        this.tabIconsImage = GameState.loadImage("/game/j104.png");

        this.scrollTopImage = GameState.loadImage("/game/j77.png");
        this.scrollTopRightImage = GameState.loadImage("/game/j78.png");
        this.scrollMidLeftImage = GameState.loadImage("/game/j79.png");
        this.scrollBottomImage = GameState.loadImage("/game/j80.png");
        this.scrollSegmentImage = GameState.loadImage("/game/j81.png");
        this.scrollSideImage = GameState.loadImage("/game/j82.png");
    }

    /**
     * Builds the instance for paintSlots, paintQuestLog and paintRewardPanel. It loads the same
     * images as the other constructor plus highlightImage and measureImage, and leaves
     * offeredItems as it is.
     */
    QuestScreen() {
        this.font = Font.getDefaultFont();
        this.tabIconsImage = GameState.loadImage("/game/j104.png");
        this.iconSheetImage = GameState.loadImage("/game/j46.png");
        this.leftTileImage = GameState.loadImage("/game/j91.png");
        this.rightTileImage = GameState.loadImage("/game/j92.png");
        this.gridTileImage = GameState.loadImage("/game/j94.png");
        this.footerBarImage = GameState.loadImage("/game/j67.png");
        this.highlightImage = GameState.loadImage("/game/j103.png");
        this.measureImage = GameState.loadImage("/game/j101.png");
        // Example: a measureImage 200 wide gives barPosition[1] = 40 and barPosition[0] = 40 % 8 =
        // 0, and one 195 wide gives 45 and 5. An image wider than 240 makes both negative, since
        // Java's % keeps the sign: 250 gives -10 and -2.
        this.barPosition[0] = (240 - this.measureImage.getWidth()) % 8;
        this.barPosition[1] = 240 - this.measureImage.getWidth();

        this.scrollTopImage = GameState.loadImage("/game/j77.png");
        this.scrollTopRightImage = GameState.loadImage("/game/j78.png");
        this.scrollMidLeftImage = GameState.loadImage("/game/j79.png");
        this.scrollBottomImage = GameState.loadImage("/game/j80.png");
        this.scrollSegmentImage = GameState.loadImage("/game/j81.png");
        this.scrollSideImage = GameState.loadImage("/game/j82.png");

    }

    /**
     * Clears thirteen image references, leaving measureImage in place. After this call the paint
     * methods would dereference null images, so the instance should not be painted again.
     */
    public final void releaseImages() {
        this.leftTileImage = this.rightTileImage = this.gridTileImage = (this.iconSheetImage = (this.footerBarImage = (this.highlightImage = (this.tabIconsImage = (this.scrollTopImage = (this.scrollTopRightImage = (this.scrollMidLeftImage = (this.scrollBottomImage = (this.scrollSegmentImage = (this.scrollSideImage = null))))))))));
    }

    /**
     * Draws the highlight over one row only when that row's slot holds the given quest id and
     * isRequirementMet accepts it. Callers pass every id of a group for every row; a slot holds
     * one id, so at most one call per row draws.
     */
    private void drawSlotHighlight(int row, int item, Graphics g) {
        if (GameState.slots[row] == item && isRequirementMet(item)) {
            // The highlight is centred across the 240 pixel width: an image 200 wide is drawn at x
            // 20, and one 189 wide at x 25, since integer division drops the half.
            g.drawImage(this.highlightImage, (240 - this.highlightImage.getWidth()) / 2, this.rowY[row], 0);
        }
    }

    /**
     * Same test as drawSlotHighlight without drawing, used by updateUnlocks to decide whether a
     * giver's pending flag is cleared.
     */
    static boolean isSlotReady(int row, int item) {
        return GameState.slots[row] == item && isRequirementMet(item);
    }

    /**
     * Fills the whole 240 by 320 screen through SpriteDrawer.fillTranslucentRect, then lays out
     * the five bordered rows from the tile images and draws the right footer bar with two icons.
     */
    private void paintBackground(Graphics g) {
        SpriteDrawer.fillTranslucentRect(g, 0, 0, 240, 320, 0x000000, 0xd2);
        for (int y = 0; y < 5; y++) {
            // With a left tile 10 wide and 20 high, the left tiles sit at x 20 and y 40 + 30 * y,
            // giving y 40, 70, 100, 130 and 160; each step is 1.5 tile heights, with the half
            // taken by integer division.
            g.drawImage(this.leftTileImage, this.leftTileImage.getWidth() << 1, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2)) * y, 0);
            // The right tile sits just past 31 grid tiles, so with a left tile 10 wide and grid
            // tiles 6 wide its x is 20 + 10 + 186 = 216.
            g.drawImage(this.rightTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * 31, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2)) * y, 0);
        }
        // Each pass draws one column of ten grid tiles, starting 3 left-tile widths in. With a
        // left tile 20 high the ten y values are 40, 56, 70, 86, 100, 115, 130, 145, 160 and 174,
        // which are the upper and lower edges of the five bands that start at the left-tile
        // positions.
        for (int x = 0; x < 31; x++) {
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1), 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + this.leftTileImage.getHeight() - 4, 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2)), 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() / 2) + ((this.leftTileImage.getHeight() << 1)) - 4, 0);
            // In Java + binds tighter than <<, so this shifts the sum: for height 20 it is (20 +
            // 10) << 1 = 60, placing the tile at 40 + 60 = 100, the third band's top edge. The
            // same reading applies to the << 2 on the later line.
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2) << 1), 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() << 2) - 5, 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2)) * 3, 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() / 2) + this.leftTileImage.getHeight() * 5 - 5, 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2) << 2), 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + this.leftTileImage.getHeight() * 7 - 6, 0);
            // The footer bar and its two icons are drawn inside the column loop at a fixed spot,
            // so all 31 passes paint them at the same place.
            g.drawImage(this.footerBarImage, 240 - this.footerBarImage.getWidth(), 320 - this.footerBarImage.getHeight(), 0);
            SpriteDrawer.drawFrame(this.iconSheetImage, 240 - this.footerBarImage.getWidth() + 10, 320 - this.footerBarImage.getHeight() + 5, 15, 16, 12, g);
            SpriteDrawer.drawFrame(this.iconSheetImage, 240 - this.footerBarImage.getWidth() + 10 + 15, 320 - this.footerBarImage.getHeight() + 5, 15, 16, 13, g);
        }
    }

    /**
     * Draws the offer list when screenState is 0 and the detail panel of the selected offer when
     * it is 1. It also prints screenState to standard output on every call.
     */
    public final void paint(Graphics g) {
        System.out.println("explain--->" + this.screenState);
        switch (this.screenState) {
            case 0:
                paintBackground(g);
                // Sets the small system font on g; the offer names drawn below and the wrapping in
                // drawQuestDetail both use the font set on g.
                g.setFont(Font.getFont(Font.FACE_SYSTEM, 0, Font.SIZE_SMALL));
                g.drawImage(this.footerBarImage, 0, 320 - this.footerBarImage.getHeight(), 0);
                SpriteDrawer.drawFrame(this.tabIconsImage, 8, 320 - this.footerBarImage.getHeight() + 5, 16, 15, 18, g);
                SpriteDrawer.drawFrame(this.tabIconsImage, 25, 320 - this.footerBarImage.getHeight() + 5, 16, 15, 19, g);
                for (int i = 0; i < 5; i++) {
                    // Each row is clipped to x 26, 189 by 17 at its rowY. drawScrollingText draws
                    // the same text at all five row positions, and the clip keeps only the copy on
                    // row i and cuts off text that scrolls past the row edges.
                    g.setClip(26, rowY[i], 189, 17);
                    if (GameState.offeredItems[i] != -1) {
                        drawItemName(GameState.offeredItems[i], g);
                    }
                }
                // The clip is reset before the selection rectangle because that rectangle starts
                // at x 25, one pixel left of the row clip.
                g.setClip(0, 0, 240, 320);
                g.setColor(255, 255, 0);
                // The selection rectangle alternates between a 189 by 17 outline and a smaller 185
                // by 13 one on even and odd values of blinkCounter, which makes it pulse.
                if (GameState.blinkCounter % 2 == 0) {
                    g.drawRect(25, rowY[selectedRow], 189, 17);
                } else {
                    g.drawRect(27, rowY[selectedRow], 185, 13);
                }
                return;
            case 1:
                // The detail view dims the screen, draws the right footer and builds the parchment
                // frame: corners at the top, 45 side pieces down each edge spaced by the top
                // image's height minus 2, and 24 segments along the top and bottom edges.
                SpriteDrawer.fillTranslucentRect(g, 0, 0, 240, 320, 0x000000, 0xd2);
                g.drawImage(this.footerBarImage, 240 - this.footerBarImage.getWidth(), 320 - this.footerBarImage.getHeight(), 0);
                SpriteDrawer.drawFrame(this.iconSheetImage, 240 - this.footerBarImage.getWidth() + 10, 320 - this.footerBarImage.getHeight() + 5, 15, 16, 12, g);
                SpriteDrawer.drawFrame(this.iconSheetImage, 240 - this.footerBarImage.getWidth() + 10 + 15, 320 - this.footerBarImage.getHeight() + 5, 15, 16, 13, g);
                // With a top image 12 high, the frame's top edge is at y 39 - 12 - 10 = 17. The
                // top-right corner sits after 24 segments, so with segments 6 wide it is at x 45 +
                // 144 = 189.
                g.drawImage(this.scrollTopImage, 40 - this.scrollTopImage.getWidth() + 5, (39 - this.scrollTopImage.getHeight() - this.panelOffset), 0);
                g.drawImage(this.scrollTopRightImage, 45 + this.scrollSegmentImage.getWidth() * 24, (39 - this.scrollTopImage.getHeight() - this.panelOffset), 0);
                // Side pieces step down by the top image's height minus 2; with height 12 that is
                // 10 pixels, so the 45 pieces run from y 29 to y 469 and the ones past 320 fall
                // off screen.
                for (int i = 0; i < 45; i++) {
                    g.drawImage(this.scrollSideImage, 38, (39 + ((this.scrollTopImage.getHeight() - 2) * i) - (this.panelOffset)), 0);
                    g.drawImage(this.scrollSideImage, 44 + this.scrollSegmentImage.getWidth() * 24 + this.scrollSideImage.getWidth(), (39 + ((this.scrollTopImage.getHeight() - 2) * i) - (this.panelOffset)), 0);
                }
                // The lower corners and the bottom edge are placed 21 steps of the top image's
                // height minus 2 below fixed starts of 156, 150 and 155, so the frame's height
                // follows that image.
                g.drawImage(this.scrollMidLeftImage, 38, (156 + ((this.scrollTopImage.getHeight() - 2) * 21) - this.panelOffset), 0);
                g.drawImage(this.scrollBottomImage, 45 + this.scrollSegmentImage.getWidth() * 24, (150 + ((this.scrollTopImage.getHeight() - 2) * 21) + this.scrollSideImage.getHeight() - this.panelOffset), 0);
                for (int i = 0; i < 24; i++) {
                    g.drawImage(this.scrollSegmentImage, 45 + this.scrollSegmentImage.getWidth() * i, (39 - this.scrollTopImage.getHeight() - this.panelOffset), 0);
                    g.drawImage(this.scrollSegmentImage, 45 + this.scrollSegmentImage.getWidth() * i, (155 + ((this.scrollTopImage.getHeight() - 2) * 21) + this.scrollSegmentImage.getHeight() - this.panelOffset), 0);
                }
                g.setClip(0, 0, 240, 320);
                // Shows the detail of the offer on the selected row. A taken offer holds -1, which
                // no case in drawQuestDetail handles, so only the frame and the footer show.
                drawQuestDetail(GameState.offeredItems[selectedRow], g);
                return;
            default:
                return;
        }
    }

    /**
     * Draws the player's five quest slots over paintBackground and highlights the slots that can
     * be handed in under the current questGroup. It then draws the selection rectangle and the
     * done and not-done boxes raised by handleSelect.
     */
    public final void paintSlots(Graphics g) {
        paintBackground(g);
        for (int i = 0; i < 5; i++) {
            g.setClip(26, rowY[i], 189, 17);
            // The slot text is clipped to its own row like the offers in paint, and the clip is
            // reset after each row. An empty slot holds 0, which drawItemName draws as nothing.
            if (GameState.slots[i] != -1) {
                drawItemName(GameState.slots[i], g);
            }
            g.setClip(0, 0, 240, 320);
        }
        // Highlight the completable quests of the current quest group
        switch (GameState.questGroup) {
            // Quest group 1 highlights ids 7 to 9, the same ids as missLeeQuests and the group 1
            // hand-ins in handleSelect.
            case 1:
                for (int i = 0; i < 5; i++) {
                    drawSlotHighlight(i, 7, g);
                    drawSlotHighlight(i, 8, g);
                    drawSlotHighlight(i, 9, g);
                }
                break;
            case 2:
                for (int i = 0; i < 5; i++) {
                    drawSlotHighlight(i, 10, g);
                    drawSlotHighlight(i, 11, g);
                    drawSlotHighlight(i, 12, g);
                    drawSlotHighlight(i, 19, g);
                    drawSlotHighlight(i, 20, g);
                    drawSlotHighlight(i, 21, g);
                }
                break;
            case 3:
                for (int i = 0; i < 5; i++) {
                    drawSlotHighlight(i, 4, g);
                    drawSlotHighlight(i, 5, g);
                    drawSlotHighlight(i, 6, g);
                    drawSlotHighlight(i, 13, g);
                    drawSlotHighlight(i, 14, g);
                    drawSlotHighlight(i, 15, g);
                    drawSlotHighlight(i, 16, g);
                    drawSlotHighlight(i, 17, g);
                    drawSlotHighlight(i, 18, g);
                    drawSlotHighlight(i, 29, g);
                    drawSlotHighlight(i, 30, g);
                    drawSlotHighlight(i, 31, g);
                    drawSlotHighlight(i, 32, g);
                    drawSlotHighlight(i, 33, g);
                    drawSlotHighlight(i, 34, g);
                    drawSlotHighlight(i, 35, g);
                    drawSlotHighlight(i, 36, g);
                    drawSlotHighlight(i, 37, g);
                    drawSlotHighlight(i, 38, g);
                    drawSlotHighlight(i, 39, g);
                    drawSlotHighlight(i, 40, g);
                }
                break;
            // Quest group 4 highlights ids 41 to 46, although handleSelect hands nothing in for
            // that group.
            case 4:
                for (int i = 0; i < 5; i++) {
                    drawSlotHighlight(i, 41, g);
                    drawSlotHighlight(i, 42, g);
                    drawSlotHighlight(i, 43, g);
                    drawSlotHighlight(i, 44, g);
                    drawSlotHighlight(i, 45, g);
                    drawSlotHighlight(i, 46, g);
                }
                break;
            // Quest group 10 highlights ids 1 to 3 and 22 to 28, the same ids as noticeBoardQuests
            // and the group 10 hand-ins in handleSelect.
            case 10:
                for (int i = 0; i < 5; i++) {
                    drawSlotHighlight(i, 1, g);
                    drawSlotHighlight(i, 2, g);
                    drawSlotHighlight(i, 3, g);
                    drawSlotHighlight(i, 22, g);
                    drawSlotHighlight(i, 23, g);
                    drawSlotHighlight(i, 24, g);
                    drawSlotHighlight(i, 25, g);
                    drawSlotHighlight(i, 26, g);
                    drawSlotHighlight(i, 27, g);
                    drawSlotHighlight(i, 28, g);
                }
                break;
            default:
                break;
        }
        // Here the blinking rectangle's small form is moved 2 pixels down, which paint's form is
        // not.
        g.setColor(255, 255, 0);
        if (GameState.blinkCounter % 2 == 0) {
            g.drawRect(25, rowY[selectedRow], 189, 17);
        } else {
            g.drawRect(27, rowY[selectedRow] + 2, 185, 13);
        }
        // While the done box is up, resetFlags and updateUnlocks run on every frame, so the has
        // and pending flags follow the slot that handleSelect just emptied.
        if (doneFlag) {
            SpriteDrawer.fillTranslucentRect(g, 65, 99, 115, 28, 0x000000, 0xd2);
            resetFlags();
            updateUnlocks();
            g.drawString("<Đã xong>", 120, 122, Graphics.HCENTER | Graphics.BOTTOM);
            // Example: with doneTime at 1000 ms, a frame at 1399 ms still shows the box and a
            // frame at 1400 ms clears the flag, which still shows it once more in that frame.
            if (System.currentTimeMillis() - doneTime >= 400) {
                doneFlag = false;
            }
        }
        // The not-done box has the same size, place and 400 ms timing as the done box but does not
        // recompute any flags.
        if (notDoneFlag) {
            SpriteDrawer.fillTranslucentRect(g, 65, 99, 115, 28, 0x000000, 0xd2);
            g.drawString("<Chưa xong>", 120, 122, Graphics.HCENTER | Graphics.BOTTOM);
            if (System.currentTimeMillis() - notDoneTime >= 400) {
                notDoneFlag = false;
            }
        }
    }

    /**
     * Only raises the done box; paintSlots draws it and clears it.
     */
    private void showDoneNotice() {
        doneFlag = true;
        doneTime = System.currentTimeMillis();
    }

    /**
     * Draws the slot list without dimming the screen, then highlights ready slots of every quest
     * id from 1 to 46, regardless of questGroup. With options open it overlays the detail of the
     * selected slot and returns early; otherwise it draws both footers and the delete notice.
     */
    public final void paintQuestLog(Graphics g) {
        // Prints screenState to standard output on every call, although this method's drawing does
        // not depend on it.
        System.out.println("----------------->" + this.screenState);
        for (int i = 0; i < 5; i++) {
            g.drawImage(this.leftTileImage, this.leftTileImage.getWidth() << 1, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2)) * i, 0);
            g.drawImage(this.rightTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * 31, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2)) * i, 0);
        }
        for (int x = 0; x < 31; x++) {
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1), 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + this.leftTileImage.getHeight() - 4, 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2)), 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() / 2) + ((this.leftTileImage.getHeight() << 1)) - 4, 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2) << 1), 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() << 2) - 5, 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2)) * 3, 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() / 2) + this.leftTileImage.getHeight() * 5 - 5, 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + (this.leftTileImage.getHeight() + (this.leftTileImage.getHeight() / 2) << 2), 0);
            g.drawImage(this.gridTileImage, (this.leftTileImage.getWidth() << 1) + this.leftTileImage.getWidth() + this.gridTileImage.getWidth() * x, (this.leftTileImage.getHeight() << 1) + this.leftTileImage.getHeight() * 7 - 6, 0);
        }
        // No color is set before this rectangle, so it uses whatever color g already has. Its
        // large form here is 20 high, three pixels taller than the row clip.
        if (GameState.blinkCounter % 2 == 0) {
            g.drawRect(25, rowY[selectedRow], 189, 20);
        } else {
            g.drawRect(27, rowY[selectedRow] + 2, 185, 13);
        }
        for (int i = 0; i < 5; i++) {
            g.setClip(26, rowY[i], 189, 17);
            if (GameState.slots[i] != -1) {
                drawItemName(GameState.slots[i], g);
            }
        }
        g.setClip(0, 0, 240, 320);
        // Every id from 1 to 46 is tried on every row, so a ready slot is highlighted here
        // whatever the current questGroup.
        for (int i = 0; i < 5; i++) {
            drawSlotHighlight(i, 7, g);
            drawSlotHighlight(i, 8, g);
            drawSlotHighlight(i, 9, g);
            drawSlotHighlight(i, 10, g);
            drawSlotHighlight(i, 11, g);
            drawSlotHighlight(i, 12, g);
            drawSlotHighlight(i, 19, g);
            drawSlotHighlight(i, 20, g);
            drawSlotHighlight(i, 21, g);
            drawSlotHighlight(i, 4, g);
            drawSlotHighlight(i, 5, g);
            drawSlotHighlight(i, 6, g);
            drawSlotHighlight(i, 13, g);
            drawSlotHighlight(i, 14, g);
            drawSlotHighlight(i, 15, g);
            drawSlotHighlight(i, 16, g);
            drawSlotHighlight(i, 17, g);
            drawSlotHighlight(i, 18, g);
            drawSlotHighlight(i, 1, g);
            drawSlotHighlight(i, 2, g);
            drawSlotHighlight(i, 3, g);
            drawSlotHighlight(i, 22, g);
            drawSlotHighlight(i, 23, g);
            drawSlotHighlight(i, 24, g);
            drawSlotHighlight(i, 25, g);
            drawSlotHighlight(i, 26, g);
            drawSlotHighlight(i, 27, g);
            drawSlotHighlight(i, 28, g);
            drawSlotHighlight(i, 29, g);
            drawSlotHighlight(i, 30, g);
            drawSlotHighlight(i, 31, g);
            drawSlotHighlight(i, 32, g);
            drawSlotHighlight(i, 33, g);
            drawSlotHighlight(i, 34, g);
            drawSlotHighlight(i, 35, g);
            drawSlotHighlight(i, 36, g);
            drawSlotHighlight(i, 37, g);
            drawSlotHighlight(i, 38, g);
            drawSlotHighlight(i, 39, g);
            drawSlotHighlight(i, 40, g);
            drawSlotHighlight(i, 41, g);
            drawSlotHighlight(i, 42, g);
            drawSlotHighlight(i, 43, g);
            drawSlotHighlight(i, 44, g);
            drawSlotHighlight(i, 45, g);
            drawSlotHighlight(i, 46, g);
        }
        // The detail overlay is the same frame as paint's detail view, with the left footer
        // showing icon frames 2 and 3 in place of 18 and 19.
        if (optionsOpen) {
            SpriteDrawer.fillTranslucentRect(g, 0, 0, 240, 320, 0x000000, 0xd2);
            System.out.println("options---------------->" + 0);
            g.drawImage(this.footerBarImage, 0, 320 - this.footerBarImage.getHeight(), 0);
            SpriteDrawer.drawFrame(this.tabIconsImage, 8, 320 - this.footerBarImage.getHeight() + 5, 16, 15, 2, g);
            SpriteDrawer.drawFrame(this.tabIconsImage, 25, 320 - this.footerBarImage.getHeight() + 5, 16, 15, 3, g);
            g.drawImage(this.footerBarImage, 240 - this.footerBarImage.getWidth(), 320 - this.footerBarImage.getHeight(), 0);
            SpriteDrawer.drawFrame(this.iconSheetImage, 240 - this.footerBarImage.getWidth() + 10, 320 - this.footerBarImage.getHeight() + 5, 15, 16, 12, g);
            SpriteDrawer.drawFrame(this.iconSheetImage, 240 - this.footerBarImage.getWidth() + 10 + 15, 320 - this.footerBarImage.getHeight() + 5, 15, 16, 13, g);
            g.drawImage(this.scrollTopImage, 40 - this.scrollTopImage.getWidth() + 5, (39 - this.scrollTopImage.getHeight() - this.panelOffset), 0);
            g.drawImage(this.scrollTopRightImage, 45 + this.scrollSegmentImage.getWidth() * 24, (39 - this.scrollTopImage.getHeight() - this.panelOffset), 0);
            for (int i = 0; i < 45; i++) {
                g.drawImage(this.scrollSideImage, 38, (39 + ((this.scrollTopImage.getHeight() - 2) * i) - (this.panelOffset)), 0);
                g.drawImage(this.scrollSideImage, 44 + this.scrollSegmentImage.getWidth() * 24 + this.scrollSideImage.getWidth(), (39 + ((this.scrollTopImage.getHeight() - 2) * i) - (this.panelOffset)), 0);
            }
            g.drawImage(this.scrollMidLeftImage, 38, (156 + ((this.scrollTopImage.getHeight() - 2) * 21) - this.panelOffset), 0);
            g.drawImage(this.scrollBottomImage, 45 + this.scrollSegmentImage.getWidth() * 24, (150 + ((this.scrollTopImage.getHeight() - 2) * 21) + this.scrollSideImage.getHeight() - this.panelOffset), 0);
            for (int i = 0; i < 24; i++) {
                g.drawImage(this.scrollSegmentImage, 45 + this.scrollSegmentImage.getWidth() * i, (39 - this.scrollTopImage.getHeight() - this.panelOffset), 0);
                g.drawImage(this.scrollSegmentImage, 45 + this.scrollSegmentImage.getWidth() * i, (155 + ((this.scrollTopImage.getHeight() - 2) * 21) + this.scrollSegmentImage.getHeight() - this.panelOffset), 0);
            }
            g.setClip(0, 0, 240, 320);
            // The early return also skips the reset of textScrollOffset below, so the quest text
            // keeps scrolling while options stay open and restarts at y 50 on the first frame
            // after they close.
            drawQuestDetail(GameState.slots[selectedRow], g);
            return;
        }
        // Normal footer: the left bar with tab icons 18 and 19, and the right bar with the two
        // icons from iconSheetImage.
        g.drawImage(this.footerBarImage, 0, 320 - this.footerBarImage.getHeight(), 0);
        SpriteDrawer.drawFrame(this.tabIconsImage, 8, 320 - this.footerBarImage.getHeight() + 5, 16, 15, 18, g);
        SpriteDrawer.drawFrame(this.tabIconsImage, 25, 320 - this.footerBarImage.getHeight() + 5, 16, 15, 19, g);
        g.drawImage(this.footerBarImage, 240 - this.footerBarImage.getWidth(), 320 - this.footerBarImage.getHeight(), 0);
        SpriteDrawer.drawFrame(this.iconSheetImage, 240 - this.footerBarImage.getWidth() + 10, 320 - this.footerBarImage.getHeight() + 5, 15, 16, 12, g);
        SpriteDrawer.drawFrame(this.iconSheetImage, 240 - this.footerBarImage.getWidth() + 10 + 15, 320 - this.footerBarImage.getHeight() + 5, 15, 16, 13, g);
        // Runs on every frame with options closed, so the detail text always starts at the top
        // when options are next opened.
        this.textScrollOffset = 50;
        // The delete box does not empty any slot itself; it only shows one of two messages, chosen
        // by cannotDeleteFlag.
        if (deleteFlag) {
            SpriteDrawer.fillTranslucentRect(g, 65, 99, 115, 28, 0x000000, 0xd2);
            if (!cannotDeleteFlag) {
                g.drawString("<Xóa nhiệm vụ>", 120, 122, Graphics.HCENTER | Graphics.BOTTOM);
            } else {
                g.drawString("<Không thể hủy>", 120, 122, Graphics.HCENTER | Graphics.BOTTOM);
            }
            // Unlike the done box, the flags are recomputed only once, on the frame that ends the
            // 400 ms, and the box is then taken down.
            if (System.currentTimeMillis() - this.deleteTime >= 400) {
                resetFlags();
                updateUnlocks();
                deleteFlag = false;
            }
        }
    }

    /**
     * Starts the 400 ms delete notice; deleteTime is compared in paintQuestLog.
     */
    public final void showDeleteNotice() {
        // Sets the stamp that the 400 ms check in paintQuestLog measures from; calling it again
        // while the box is up restarts the 400 ms.
        deleteFlag = true;
        deleteTime = System.currentTimeMillis();
    }

    /**
     * Draws the weapon-upgrade panel: a shorter parchment frame starting at y 102, then the
     * finished message, the next upgrade label or the pending message, and on top of that the
     * success or failure message raised by onAction.
     */
    public final void paintRewardPanel(Graphics g) {
        SpriteDrawer.fillTranslucentRect(g, 0, 0, 240, 320, 0x000000, 0xd2);
        g.drawImage(this.footerBarImage, 0, 320 - this.footerBarImage.getHeight(), 0);
        SpriteDrawer.drawFrame(this.tabIconsImage, 8, 320 - this.footerBarImage.getHeight() + 5, 16, 15, 0, g);
        SpriteDrawer.drawFrame(this.tabIconsImage, 25, 320 - this.footerBarImage.getHeight() + 5, 16, 15, 1, g);
        g.drawImage(this.footerBarImage, 240 - this.footerBarImage.getWidth(), 320 - this.footerBarImage.getHeight(), 0);
        SpriteDrawer.drawFrame(this.iconSheetImage, 240 - this.footerBarImage.getWidth() + 10, 320 - this.footerBarImage.getHeight() + 5, 15, 16, 12, g);
        SpriteDrawer.drawFrame(this.iconSheetImage, 240 - this.footerBarImage.getWidth() + 10 + 15, 320 - this.footerBarImage.getHeight() + 5, 15, 16, 13, g);
        // Same frame pieces as the detail frame but based at y 102 with 22 side pieces each side,
        // so with a top image 12 high the top edge is at y 102 - 12 - 10 = 80.
        g.drawImage(this.scrollTopImage, 40 - this.scrollTopImage.getWidth() + 5, (102 - this.scrollTopImage.getHeight() - this.panelOffset), 0);
        g.drawImage(this.scrollTopRightImage, 45 + this.scrollSegmentImage.getWidth() * 24, (102 - this.scrollTopImage.getHeight() - this.panelOffset), 0);
        for (int i = 0; i < 22; i++) {
            g.drawImage(this.scrollSideImage, 38, (102 + ((this.scrollTopImage.getHeight() - 2) * i) - (this.panelOffset)), 0);
            g.drawImage(this.scrollSideImage, 44 + this.scrollSegmentImage.getWidth() * 24 + this.scrollSideImage.getWidth(), (102 + ((this.scrollTopImage.getHeight() - 2) * i) - (this.panelOffset)), 0);
        }
        g.drawImage(this.scrollMidLeftImage, 38, (102 + 1 + ((this.scrollTopImage.getHeight() - 2) * 21) - this.panelOffset), 0);
        g.drawImage(this.scrollBottomImage, 45 + this.scrollSegmentImage.getWidth() * 24, (97 + ((this.scrollTopImage.getHeight() - 2) * 21) + this.scrollSideImage.getHeight() - this.panelOffset), 0);
        for (int i = 0; i < 24; i++) {
            g.drawImage(this.scrollSegmentImage, 45 + this.scrollSegmentImage.getWidth() * i, (102 - this.scrollTopImage.getHeight() - this.panelOffset), 0);
            g.drawImage(this.scrollSegmentImage, 45 + this.scrollSegmentImage.getWidth() * i, (102 + ((this.scrollTopImage.getHeight() - 2) * 21) + this.scrollSegmentImage.getHeight() - this.panelOffset), 0);
        }
        // questIndex goes up by one for each upgrade quest handed in through handleSelect, so
        // reaching 12 means all of quests 29 to 40 are done; this branch then marks questComplete
        // and returns before the success or failure messages.
        if (GameState.questIndex >= this.rewardLabels.length) { // all upgrade quests are done
            questComplete = true;
            int leftBorderX = 45 + this.scrollSegmentImage.getWidth() * 23;
            drawWrappedText(g, "<Nhiệm vụ nâng cấp vũ khí đã xong>", leftBorderX - 45, 45 + 5, 102 - this.scrollTopImage.getHeight() - this.panelOffset + 10, 20);
            return;
        }
        // With no upgrade quest pending, the label for questIndex is shown, which is the label of
        // quest 29 + questIndex.
        if (!GameState.rewardPending) {
            // The wrap width is 20 + 45 + 20 * S - (45 + S) = 20 + 19 * S for segment width S, so
            // segments 6 wide give 134 pixels, drawn from x 54 and y 120.
            drawWrappedText(g, this.rewardLabels[GameState.questIndex], 20 + 45 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 120, 15);
        } else {
            // The pending message wraps at 23 segment widths, 138 pixels for segments 6 wide, and
            // is drawn from x 50 just below the frame's top edge.
            int leftBorderX = 45 + this.scrollSegmentImage.getWidth() * 23;
            drawWrappedText(g, "<Is Chạy tasks> nâng cấp vũ khí", leftBorderX - 45, 45 + 5, 102 - this.scrollTopImage.getHeight() - this.panelOffset + 10, 20);
        }
        // While the success message is up, resetFlags and updateUnlocks run on every frame so the
        // flags count the upgrade quest onAction has just put in a slot.
        if (rewardSuccess) {
            resetFlags();
            updateUnlocks();
            int leftBorderX = 45 + this.scrollSegmentImage.getWidth() * 23;
            drawWrappedText(g, "<Receive Vũ khí success> nhiệm vụ nâng cấp", leftBorderX - 45, 45 + 5, 160, 20);
            if (System.currentTimeMillis() - this.rewardTime >= 400) {
                rewardSuccess = false;
                rewardFailed = false;
            }
        }
        // The failure message gets a dark box behind it; like the success message it clears both
        // flags once 400 ms have passed since rewardTime.
        if (rewardFailed) {
            SpriteDrawer.fillTranslucentRect(g, 65, 99, 115, 28, 0x000000, 0xd2);
            int leftBorderX = 45 + this.scrollSegmentImage.getWidth() * 23;
            drawWrappedText(g, "<Receive Vũ khí fails> nhiệm vụ nâng cấp", leftBorderX - 45, 45 + 5, 160, 20);
            if (System.currentTimeMillis() - this.rewardTime >= 400) {
                rewardSuccess = false;
                rewardFailed = false;
            }
        }
    }

    // Key -6 puts the next weapon-upgrade quest into the first empty quest slot.
    public final void onAction(int action) {
        // Only action -6 does anything; any other value leaves all state untouched, and the case
        // has no break because it is the last one.
        switch (action) {
            case -6:
                // Nothing happens once all twelve upgrade quests are handed in, or while one is
                // still in a slot waiting to be handed in.
                if (GameState.questIndex >= this.rewardLabels.length) {
                    return;
                }
                if (GameState.rewardPending) {
                    return;
                }

                // Scans for the first slot holding 0. If every slot is filled, no slot or flag
                // changes, and only the stamp and the failure check below run.
                for (int i = 0; i < 5; i++) {
                    if (GameState.slots[i] != 0) {
                        continue;
                    }
                    // rewardPending blocks further -6 presses until handleSelect hands the placed
                    // quest in and clears it.
                    GameState.rewardPending = true;
                    this.rewardSuccess = true;

                    // The first unclaimed entry k of rewardClaimed gives quest id 29 + k. Example:
                    // with entries 0 and 1 claimed, the empty slot gets 31, the 3000 gold step. If
                    // all twelve were claimed, the slot would keep 0.
                    if (!GameState.rewardClaimed[0]) {
                        GameState.slots[i] = 29;
                    } else if (!GameState.rewardClaimed[1]) {
                        GameState.slots[i] = 30;
                    } else if (!GameState.rewardClaimed[2]) {
                        GameState.slots[i] = 31;
                    } else if (!GameState.rewardClaimed[3]) {
                        GameState.slots[i] = 32;
                    } else if (!GameState.rewardClaimed[4]) {
                        GameState.slots[i] = 33;
                    } else if (!GameState.rewardClaimed[5]) {
                        GameState.slots[i] = 34;
                    } else if (!GameState.rewardClaimed[6]) {
                        GameState.slots[i] = 35;
                    } else if (!GameState.rewardClaimed[7]) {
                        GameState.slots[i] = 36;
                    } else if (!GameState.rewardClaimed[8]) {
                        GameState.slots[i] = 37;
                    } else if (!GameState.rewardClaimed[9]) {
                        GameState.slots[i] = 38;
                    } else if (!GameState.rewardClaimed[10]) {
                        GameState.slots[i] = 39;
                    } else if (!GameState.rewardClaimed[11]) {
                        GameState.slots[i] = 40;
                    }
                    // Flags are recomputed at once so the new upgrade quest counts toward
                    // hasBlacksmithQuest before the next frame.
                    resetFlags();
                    updateUnlocks();
                    break;
                }
                // rewardSuccess is checked rather than set false first, so a success message still
                // on screen from an earlier press keeps rewardFailed off even when no slot was
                // free this time.
                if (!this.rewardSuccess) {
                    this.rewardFailed = true;
                }
                // Stamped on every -6 press that passes the two early returns, so it restarts the
                // 400 ms of whichever message is showing.
                this.rewardTime = System.currentTimeMillis();
        }
    }

    // Returns how many characters fit on the next line, or 0 if the rest fits.
    private static int wrappedLineLength(String text, Font font, int lineWidth) {
        // Adds character widths from the start of the text. A newline ends the line with the
        // newline counted in the length, and the first character that pushes the sum past
        // lineWidth starts the next line. Example: characters 6 wide with lineWidth 20 give sums
        // 6, 12, 18 and 24, so the fourth character at index 3 overflows and 3 is returned.
        int measuredWidth = 0;
        for (int scanIndex = 0; scanIndex < text.length(); scanIndex++) {
            char ch = text.charAt(scanIndex);
            // Returning the index plus one keeps the newline in the line's length, so
            // drawWrappedText can strip it from the drawn part and skip it in the remaining text.
            if (ch == '\n') return scanIndex + 1;
            measuredWidth += font.charWidth(ch);
            // If the very first character is already wider than lineWidth, or lineWidth is 0 or
            // less, this returns 0 at index 0, which drawWrappedText reads as fits and draws the
            // whole rest on one line.
            if (measuredWidth > lineWidth) return scanIndex;
        }
        // An empty text also returns 0, so drawWrappedText draws an empty string and stops.
        return 0;
    }

    /**
     * Draws text line by line from y downwards, each line lineSpacing below the last. Each pass
     * asks wrappedLineLength where to break, draws that prefix and keeps the rest; the loop ends
     * when the rest fits, which always happens because each pass removes at least one character.
     */
    public static void drawWrappedText(Graphics g, String text, int lineWidth, int x, int y, int lineSpacing) {
        for (; ; ) {
            // Measures with the font currently set on g, so callers must set the drawing font
            // first; drawQuestDetail sets the small system font for this.
            int lineLength = wrappedLineLength(text, g.getFont(), lineWidth);
            if (lineLength == 0) {
                g.drawString(text, x, y, Graphics.LEFT | Graphics.TOP);
                return;
            }
            String line;
            // A line ended by a newline is drawn without it; a line ended by width overflow is
            // drawn whole, since the overflowing character is not part of it.
            if (text.charAt(lineLength - 1) == '\n') {
                line = text.substring(0, lineLength - 1);
            } else {
                line = text.substring(0, lineLength);
            }
            g.drawString(line, x, y, Graphics.LEFT | Graphics.TOP);
            // Example: "ab\ncd" that fits in width gives length 3, so "ab" is drawn, the rest
            // becomes "cd", y moves down by lineSpacing, and the next pass draws "cd" and returns.
            text = text.substring(lineLength, text.length());
            y += lineSpacing;
        }
    }

    /**
     * Recomputes the four giver flags from the slots. The first loop sets a has flag for each
     * giver with a quest in any slot, and the later loops clear that giver's pending flag when
     * such a slot is ready. It only ever sets has to true and pending to false, so every caller
     * runs resetFlags first to start from all has false and all pending true.
     */
    private void updateUnlocks() {
        // The id sets tested here match missLeeQuests, menInBlackQuests, blacksmithQuests and
        // noticeBoardQuests; ids 41 to 46 belong to no set and so never set a has flag.
        for (int row = 0; row < 5; row++) {
            if (GameState.slots[row] == 7 || GameState.slots[row] == 8 || GameState.slots[row] == 9) {
                GameState.hasMissLeeQuest = true;
            }
            if (GameState.slots[row] == 10 || GameState.slots[row] == 11 || GameState.slots[row] == 12 || GameState.slots[row] == 19 || GameState.slots[row] == 20 || GameState.slots[row] == 21) {
                GameState.hasMenInBlackQuest = true;
            }
            if (GameState.slots[row] == 4 || GameState.slots[row] == 5 || GameState.slots[row] == 6
                    || GameState.slots[row] == 13 || GameState.slots[row] == 14 || GameState.slots[row] == 15 || GameState.slots[row] == 16 || GameState.slots[row] == 17 || GameState.slots[row] == 18 || GameState.slots[row] == 29 || GameState.slots[row] == 30 || GameState.slots[row] == 31 || GameState.slots[row] == 32 || GameState.slots[row] == 33 || GameState.slots[row] == 34 || GameState.slots[row] == 35 || GameState.slots[row] == 36 || GameState.slots[row] == 37 || GameState.slots[row] == 38 || GameState.slots[row] == 39 || GameState.slots[row] == 40) {
                GameState.hasBlacksmithQuest = true;
            }
            if (GameState.slots[row] == 1 || GameState.slots[row] == 2 || GameState.slots[row] == 3
                    || GameState.slots[row] == 22 || GameState.slots[row] == 23 || GameState.slots[row] == 24 || GameState.slots[row] == 25 || GameState.slots[row] == 26 || GameState.slots[row] == 27 || GameState.slots[row] == 28) {
                GameState.hasNoticeBoardQuest = true;
            }
        }

        // Example: slot 2 holds 8 and wingCount is 25. The first pass sets hasMissLeeQuest, and
        // since 25 >= 20 makes the slot ready, pendingMissLeeQuest is cleared here.
        if (GameState.hasMissLeeQuest) {
            // The pending flag is cleared if any row holds a ready quest of this giver; other
            // quests of the same giver in other slots that are not ready do not keep it set.
            for (int row = 0; row < 5; row++) {
                for (int k = 0; k < this.missLeeQuests.length; k++) {
                    if (isSlotReady(row, this.missLeeQuests[k]) && GameState.slots[row] == this.missLeeQuests[k]) {
                        GameState.pendingMissLeeQuest = false;
                    }
                }
            }
        }

        if (GameState.hasMenInBlackQuest) {
            for (int row = 0; row < 5; row++) {
                for (int k = 0; k < this.menInBlackQuests.length; k++) {
                    if (isSlotReady(row, this.menInBlackQuests[k]) && GameState.slots[row] == this.menInBlackQuests[k]) {
                        GameState.pendingMenInBlackQuest = false;
                    }
                }
            }
        }

        if (GameState.hasNoticeBoardQuest) {
            for (int row = 0; row < 5; row++) {
                for (int k = 0; k < this.noticeBoardQuests.length; k++) {
                    if (isSlotReady(row, this.noticeBoardQuests[k]) && GameState.slots[row] == this.noticeBoardQuests[k]) {
                        GameState.pendingNoticeBoardQuest = false;
                    }
                }
            }
        }

        // Includes upgrade quests 29 to 40, so for example a slot holding 30 with at least 2000
        // gold clears pendingBlacksmithQuest.
        if (GameState.hasBlacksmithQuest) {
            for (int row = 0; row < 5; row++) {
                for (int k = 0; k < this.blacksmithQuests.length; k++) {
                    if (isSlotReady(row, this.blacksmithQuests[k]) && GameState.slots[row] == this.blacksmithQuests[k]) {
                        GameState.pendingBlacksmithQuest = false;
                    }
                }
            }
        }
    }

    /**
     * Moves the offer at index into the first slot holding 0, checking slots 0 to 4 in order,
     * records it in usedItems and marks the offer as taken with -1. If all five slots are filled,
     * the offer stays and nothing is recorded.
     */
    private void pickItem(int index) {
        // An offer already taken holds -1 and is ignored, so pressing -5 twice on one row cannot
        // take it twice.
        if (GameState.offeredItems[index] == -1) {
            return;
        }

        // Move the offered quest into the first empty slot
        if (GameState.slots[0] == 0) {
            GameState.slots[0] = GameState.offeredItems[index];
            // usedCount is raised before the write, so with usedCount at 3 the quest goes into
            // usedItems[4] and usedCount becomes 4.
            GameState.usedItems[++GameState.usedCount] = GameState.offeredItems[index];
            GameState.offeredItems[index] = -1;
        } else if (GameState.slots[1] == 0) {
            GameState.slots[1] = GameState.offeredItems[index];
            GameState.usedItems[++GameState.usedCount] = GameState.offeredItems[index];
            GameState.offeredItems[index] = -1;
        } else if (GameState.slots[2] == 0) {
            GameState.slots[2] = GameState.offeredItems[index];
            GameState.usedItems[++GameState.usedCount] = GameState.offeredItems[index];
            GameState.offeredItems[index] = -1;
        } else if (GameState.slots[3] == 0) {
            GameState.slots[3] = GameState.offeredItems[index];
            GameState.usedItems[++GameState.usedCount] = GameState.offeredItems[index];
            GameState.offeredItems[index] = -1;
        } else if (GameState.slots[4] == 0) {
            GameState.slots[4] = GameState.offeredItems[index];
            GameState.usedItems[++GameState.usedCount] = GameState.offeredItems[index];
            GameState.offeredItems[index] = -1;
        }
        // Runs even when no slot was free, so the flags are rebuilt on every pick attempt.
        resetFlags();
        updateUnlocks();
    }

    /**
     * Sets the baseline that updateUnlocks builds on: no giver has a quest and every giver is
     * pending. Calling updateUnlocks without this first would leave flags from an earlier state in
     * place.
     */
    private static void resetFlags() {
        GameState.hasMissLeeQuest = false;
        GameState.pendingMissLeeQuest = true;
        GameState.hasMenInBlackQuest = false;
        GameState.pendingMenInBlackQuest = true;
        GameState.pendingBlacksmithQuest = true;
        GameState.hasBlacksmithQuest = false;
        GameState.pendingNoticeBoardQuest = true;
        GameState.hasNoticeBoardQuest = false;
    }

    // Measures the text of the offered quest so its row can scroll around
    private void measureItemWidth(int index) {
        // Reads offeredItems, not slots. An id with no case here, such as 0 or -1, leaves
        // textWidth at its previous value, and ids 29 to 46 are measured from the same labels that
        // drawItemName draws.
        switch (GameState.offeredItems[index]) {
            case 1:
                this.textWidth = this.font.stringWidth(this.questText1);
                break;
            case 2:
                this.textWidth = this.font.stringWidth(this.questText2);
                break;
            case 3:
                this.textWidth = this.font.stringWidth(this.questText3);
                break;
            case 4:
                this.textWidth = this.font.stringWidth(this.questText4);
                break;
            case 5:
                this.textWidth = this.font.stringWidth(this.questText5);
                break;
            case 6:
                this.textWidth = this.font.stringWidth(this.questText6);
                break;
            case 7:
                this.textWidth = this.font.stringWidth(this.questText7);
                break;
            case 8:
                this.textWidth = this.font.stringWidth(this.questText8);
                break;
            case 9:
                this.textWidth = this.font.stringWidth(this.questText9);
                break;
            case 10:
                this.textWidth = this.font.stringWidth(this.questText10);
                break;
            case 11:
                this.textWidth = this.font.stringWidth(this.questText11);
                break;
            case 12:
                this.textWidth = this.font.stringWidth(this.questText12);
                break;
            case 13:
                this.textWidth = this.font.stringWidth(this.questText13);
                break;
            case 14:
                this.textWidth = this.font.stringWidth(this.questText14);
                break;
            case 15:
                this.textWidth = this.font.stringWidth(this.questText15);
                break;
            case 16:
                this.textWidth = this.font.stringWidth(this.questText16);
                break;
            case 17:
                this.textWidth = this.font.stringWidth(this.questText17);
                break;
            case 18:
                this.textWidth = this.font.stringWidth(this.questText18);
                break;
            case 19:
                this.textWidth = this.font.stringWidth(this.questText19);
                break;
            case 20:
                this.textWidth = this.font.stringWidth(this.questText20);
                break;
            case 21:
                this.textWidth = this.font.stringWidth(this.questText21);
                break;
            case 22:
                this.textWidth = this.font.stringWidth(this.questText22);
                break;
            case 23:
                this.textWidth = this.font.stringWidth(this.questText23);
                break;
            case 24:
                this.textWidth = this.font.stringWidth(this.questText24);
                break;
            case 25:
                this.textWidth = this.font.stringWidth(this.questText25);
                break;
            case 26:
                this.textWidth = this.font.stringWidth(this.questText26);
                break;
            case 27:
                this.textWidth = this.font.stringWidth(this.questText27);
                break;
            case 28:
                this.textWidth = this.font.stringWidth(this.questText28);
                break;
            case 29:
                this.textWidth = this.font.stringWidth(this.skyLandHint);
                break;
            case 30:
                this.textWidth = this.font.stringWidth(this.goldReward2000);
                break;
            case 31:
                this.textWidth = this.font.stringWidth(this.goldReward3000);
                break;
            case 32:
                this.textWidth = this.font.stringWidth(this.goldReward5000a);
                break;
            case 33:
                this.textWidth = this.font.stringWidth(this.goldReward5000b);
                break;
            case 34:
                this.textWidth = this.font.stringWidth(this.goldReward10000);
                break;
            case 35:
                this.textWidth = this.font.stringWidth(this.goldReward3000b);
                break;
            case 36:
                this.textWidth = this.font.stringWidth(this.goldReward20000);
                break;
            case 37:
                this.textWidth = this.font.stringWidth(this.goldReward22000);
                break;
            case 38:
                this.textWidth = this.font.stringWidth(this.goldReward25000);
                break;
            case 39:
                this.textWidth = this.font.stringWidth(this.goldReward40000);
                break;
            case 40:
                this.textWidth = this.font.stringWidth(this.goldReward50000);
                break;
            case 41:
                this.textWidth = this.font.stringWidth(this.killBoarKingLabel);
                break;
            case 42:
                this.textWidth = this.font.stringWidth(this.killIceScorpionLabel);
                break;
            case 43:
                this.textWidth = this.font.stringWidth(this.killSimbaLabel);
                break;
            case 44:
                this.textWidth = this.font.stringWidth(this.killHiddenLabel);
                break;
            case 45:
                this.textWidth = this.font.stringWidth(this.killDragonKingLabelA);
                break;
            case 46:
                this.textWidth = this.font.stringWidth(this.killDragonKingLabelB);
                break;
        }
    }

    /**
     * In the offer list, key -6 opens the detail, -1 and -2 move the selection with wrap-around
     * and -5 takes the selected offer; after any key the selected offer's width is measured and
     * its row set scrolling. In the detail view only -7 returns to the list.
     */
    public final void handleNavigation(int key) {
        switch (screenState) {
            case 0:
                // Opening the detail keeps selectedRow, so paint shows the offer on the row that
                // was selected.
                if (key == -6) {
                    this.screenState = 1;
                } else if (key == -1) {
                    selectedRow--;
                    if (selectedRow < 0) selectedRow = 4;
                } else if (key == -2) {
                    selectedRow++;
                    if (selectedRow > 4) selectedRow = 0;
                }

                // This check runs after the key -6 test above and is unaffected by screenState
                // changing on that press; each case passes the row index straight to pickItem.
                if (key == -5) {
                    switch (this.selectedRow) {
                        case 0:
                            pickItem(0);
                            break;
                        case 1:
                            pickItem(1);
                            break;
                        case 2:
                            pickItem(2);
                            break;
                        case 3:
                            pickItem(3);
                            break;
                        case 4:
                            pickItem(4);
                            break;
                    }
                }

                // Runs after every key in list mode, including keys that change nothing, so the
                // selected row always restarts from the measured width with only its own scroll
                // flag set.
                switch (this.selectedRow) {
                    case 0:
                        measureItemWidth(this.selectedRow);
                        this.row0Scrolling = true;
                        this.row1Scrolling = false;
                        this.row2Scrolling = false;
                        this.row3Scrolling = false;
                        this.row4Scrolling = false;
                        break;
                    case 1:
                        measureItemWidth(this.selectedRow);
                        this.row0Scrolling = false;
                        this.row1Scrolling = true;
                        this.row2Scrolling = false;
                        this.row3Scrolling = false;
                        this.row4Scrolling = false;
                        break;
                    case 2:
                        measureItemWidth(this.selectedRow);
                        this.row0Scrolling = false;
                        this.row1Scrolling = false;
                        this.row2Scrolling = true;
                        this.row3Scrolling = false;
                        this.row4Scrolling = false;
                        break;
                    case 3:
                        measureItemWidth(this.selectedRow);
                        this.row0Scrolling = false;
                        this.row1Scrolling = false;
                        this.row2Scrolling = false;
                        this.row3Scrolling = true;
                        this.row4Scrolling = false;
                        break;
                    case 4:
                        measureItemWidth(this.selectedRow);
                        this.row0Scrolling = false;
                        this.row1Scrolling = false;
                        this.row2Scrolling = false;
                        this.row3Scrolling = false;
                        this.row4Scrolling = true;
                        break;
                }
                break;
            case 1:
                // Any other key in the detail view is ignored.
                if (key == -7) {
                    this.screenState = 0;
                }
                break;
        }
    }

    // Moves the selection, or on -5 hands in the selected quest if it is completed.
    public final void handleSelect(int key) {
        // Key -1 and -2 only move the selection with wrap-around; the early returns on wrap skip
        // nothing, since no code follows the key checks.
        if (key == -1) {
            this.selectedRow--;
            if (this.selectedRow < 0) {
                this.selectedRow = 4;
                return;
            }
        } else if (key == -2) {
            this.selectedRow++;
            if (this.selectedRow > 4) {
                this.selectedRow = 0;
                return;
            }
        } else if (key == -5) {
            // Only ids of the active questGroup can be handed in. Example: in group 1 a selected
            // slot holding 22 with boarKingKills at 1 matches no branch, so nothing changes and no
            // not-done box appears, since only group 10 raises that box.
            switch (GameState.questGroup) {
                case 1:
                    if (GameState.slots[this.selectedRow] == 7 && isRequirementMet(7)) {
                        GameState.slots[this.selectedRow] = 0;
                        // Each hand-in empties the slot to 0 and calls GameState.addReward with
                        // the gold amount that drawQuestDetail shows for that quest; the break
                        // leaves the switch so at most one quest is handed in per press.
                        GameState.addReward(100, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 8 && isRequirementMet(8)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(400, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 9 && isRequirementMet(9)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(750, 0, 0, true);
                        showDoneNotice();
                    }
                    break;
                case 2:
                    if (GameState.slots[this.selectedRow] == 10 && isRequirementMet(10)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(100, 0, 0, true);
                        showDoneNotice();
                        // Quests 10 to 12 reset collectedCount, so the next such quest counts from
                        // 0 again; quests 19 to 21 leave boneCount unchanged.
                        GameState.collectedCount = 0;
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 11 && isRequirementMet(11)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(400, 0, 0, true);
                        showDoneNotice();
                        GameState.collectedCount = 0;
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 12 && isRequirementMet(12)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(750, 0, 0, true);
                        showDoneNotice();
                        GameState.collectedCount = 0;
                        break;
                    }
                    // Group 2 also hands in quests 19 to 21 for 300, 700 and 1000 gold, matching
                    // drawQuestDetail.
                    if (GameState.slots[this.selectedRow] == 19 && isRequirementMet(19)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(300, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 20 && isRequirementMet(20)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(700, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 21 && isRequirementMet(21)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(1000, 0, 0, true);
                        showDoneNotice();
                    }
                    break;
                case 3:
                    if (GameState.slots[this.selectedRow] == 4 && isRequirementMet(4)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(100, 0, 0, true);
                        // Only quests 4 to 6 and 13 to 18 take their materials here; the hand-ins
                        // of groups 1, 2 and 10 leave PlayerStats counters as they are.
                        PlayerStats.woodCount -= 10;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 5 && isRequirementMet(5)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(400, 0, 0, true);
                        // Quests 4..6 take their wood, and 13..18 their dragon scales, by the
                        // same amount isRequirementMet checked, so those counts stay at 0 or
                        // above.
                        PlayerStats.woodCount -= 30;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 6 && isRequirementMet(6)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(750, 0, 0, true);
                        PlayerStats.woodCount -= 50;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 13 && isRequirementMet(13)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(300, 0, 0, true);
                        PlayerStats.dragonScalesA -= 20;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 14 && isRequirementMet(14)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(700, 0, 0, true);
                        PlayerStats.dragonScalesA -= 40;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 15 && isRequirementMet(15)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(1000, 0, 0, true);
                        PlayerStats.dragonScalesA -= 60;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 16 && isRequirementMet(16)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(300, 0, 0, true);
                        PlayerStats.dragonScalesB -= 20;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 17 && isRequirementMet(17)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(700, 0, 0, true);
                        PlayerStats.dragonScalesB -= 40;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 18 && isRequirementMet(18)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(1000, 0, 0, true);
                        PlayerStats.dragonScalesB -= 60;
                        showDoneNotice();
                        break;
                    }
                    // Quest 29 costs no gold; its condition is skyLandFreed. Each upgrade hand-in
                    // marks rewardClaimed[id - 29], clears rewardPending so onAction can place the
                    // next step, and raises questIndex so paintRewardPanel shows the next label.
                    if (GameState.slots[this.selectedRow] == 29 && isRequirementMet(29)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[0] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 30 && isRequirementMet(30)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[1] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        // The gold taken equals the threshold isRequirementMet checked, so gold
                        // cannot go below 0 here. Example: with 26000 gold and slot holding 38,
                        // the check 26000 >= 25000 passes, gold drops to 1000, rewardClaimed[9]
                        // becomes true and questIndex rises by one.
                        GameState.gold -= 2000;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 31 && isRequirementMet(31)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[2] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        GameState.gold -= 3000;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 32 && isRequirementMet(32)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[3] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        GameState.gold -= 5000;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 33 && isRequirementMet(33)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[4] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        GameState.gold -= 5000;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 34 && isRequirementMet(34)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[5] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        GameState.gold -= 10000;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 35 && isRequirementMet(35)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[6] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        GameState.gold -= 3000;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 36 && isRequirementMet(36)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[7] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        GameState.gold -= 20000;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 37 && isRequirementMet(37)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[8] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        GameState.gold -= 22000;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 38 && isRequirementMet(38)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[9] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        GameState.gold -= 25000;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 39 && isRequirementMet(39)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[10] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        GameState.gold -= 40000;
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 40 && isRequirementMet(40)) {
                        GameState.rewardCount++;
                        GameState.rewardClaimed[11] = true;
                        GameState.rewardPending = false;
                        GameState.slots[this.selectedRow] = 0;
                        GameState.questIndex++;
                        GameState.gold -= 50000;
                        showDoneNotice();
                    }
                    break;
                case 4:
                    // Quest group 4 returns before any check, so quests 41 to 46 are not handed in
                    // and no notice is raised.
                    return;
                case 10:
                    if (GameState.slots[this.selectedRow] == 1 && isRequirementMet(1)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(100, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 2 && isRequirementMet(2)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(400, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 3 && isRequirementMet(3)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(750, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 22 && isRequirementMet(22)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(1000, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 23 && isRequirementMet(23)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(1000, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 24 && isRequirementMet(24)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(1000, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 25 && isRequirementMet(25)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(1500, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 26 && isRequirementMet(26)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(1500, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 27 && isRequirementMet(27)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(2000, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    if (GameState.slots[this.selectedRow] == 28 && isRequirementMet(28)) {
                        GameState.slots[this.selectedRow] = 0;
                        GameState.addReward(3000, 0, 0, true);
                        showDoneNotice();
                        break;
                    }
                    // Reached only when no group 10 branch broke out of the switch, meaning the
                    // selected slot holds no ready group 10 quest.
                    this.notDoneFlag = true;
                    this.notDoneTime = System.currentTimeMillis();
                    break;
            }

        }
    }

    // Draws the text on every row; only the selected row scrolls, the others stay at 0.
    private void drawScrollingText(String text, Graphics g) {
        // Each scrolling row moves left by scrollSpeed per call; rows that are not scrolling are
        // put back to offset 0, so a row that loses the selection restarts at its left edge.
        if (this.row0Scrolling) {
            this.scrollX0 -= this.scrollSpeed;
            // The text has left the row once its right end, offset plus textWidth, is left of x
            // 26; it then restarts at offset 189, the row's width. Example: with textWidth 300 the
            // offset runs down from 0 until it reaches -275, since -275 + 300 = 25 is below 26,
            // and then jumps to 189.
            if (this.scrollX0 + textWidth < 26) this.scrollX0 = 189;
        } else {
            // With textWidth still 0 a scrolling offset leaves the row as soon as it goes below
            // 26, so the text runs from 189 down to 25 and restarts.
            this.scrollX0 = 0;
        }

        if (this.row1Scrolling) {
            this.scrollX1 -= this.scrollSpeed;
            if (this.scrollX1 + textWidth < 26) this.scrollX1 = 189;
        } else {
            this.scrollX1 = 0;
        }

        if (this.row2Scrolling) {
            this.scrollX2 -= this.scrollSpeed;
            if (this.scrollX2 + textWidth < 26) this.scrollX2 = 189;
        } else {
            this.scrollX2 = 0;
        }

        if (this.row3Scrolling) {
            this.scrollX3 -= this.scrollSpeed;
            if (this.scrollX3 + textWidth < 26) this.scrollX3 = 189;
        } else {
            this.scrollX3 = 0;
        }

        if (this.row4Scrolling) {
            this.scrollX4 -= this.scrollSpeed;
            if (this.scrollX4 + textWidth < 26) this.scrollX4 = 189;
        } else {
            this.scrollX4 = 0;
        }

        // The same text is drawn on all five rows at x 27 plus that row's offset; the caller's
        // clip for the current row hides the other four copies.
        g.drawString(text, 26 + 1 + this.scrollX0, rowY[0], 0);
        g.drawString(text, 26 + 1 + this.scrollX1, rowY[1], 0);
        g.drawString(text, 26 + 1 + this.scrollX2, rowY[2], 0);
        g.drawString(text, 26 + 1 + this.scrollX3, rowY[3], 0);
        g.drawString(text, 26 + 1 + this.scrollX4, rowY[4], 0);
    }


    /**
     * Maps a quest id to its text and passes it to drawScrollingText. Ids with no case, including
     * 0 for an empty slot and -1 for a taken offer, draw nothing.
     */
    private void drawItemName(int questId, Graphics g) {
        switch (questId) {
            case 1:
                drawScrollingText(this.questText1, g);
                break;
            case 2:
                drawScrollingText(this.questText2, g);
                break;
            case 3:
                drawScrollingText(this.questText3, g);
                break;
            case 4:
                drawScrollingText(this.questText4, g);
                break;
            case 5:
                drawScrollingText(this.questText5, g);
                break;
            case 6:
                drawScrollingText(this.questText6, g);
                break;
            case 7:
                drawScrollingText(this.questText7, g);
                break;
            case 8:
                drawScrollingText(this.questText8, g);
                break;
            case 9:
                drawScrollingText(this.questText9, g);
                break;
            case 10:
                drawScrollingText(this.questText10, g);
                break;
            case 11:
                drawScrollingText(this.questText11, g);
                break;
            case 12:
                drawScrollingText(this.questText12, g);
                break;
            case 13:
                drawScrollingText(this.questText13, g);
                break;
            case 14:
                drawScrollingText(this.questText14, g);
                break;
            case 15:
                drawScrollingText(this.questText15, g);
                break;
            case 16:
                drawScrollingText(this.questText16, g);
                break;
            case 17:
                drawScrollingText(this.questText17, g);
                break;
            case 18:
                drawScrollingText(this.questText18, g);
                break;
            case 19:
                drawScrollingText(this.questText19, g);
                break;
            case 20:
                drawScrollingText(this.questText20, g);
                break;
            case 21:
                drawScrollingText(this.questText21, g);
                break;
            case 22:
                drawScrollingText(this.questText22, g);
                break;
            case 23:
                drawScrollingText(this.questText23, g);
                break;
            case 24:
                drawScrollingText(this.questText24, g);
                break;
            case 25:
                drawScrollingText(this.questText25, g);
                break;
            case 26:
                drawScrollingText(this.questText26, g);
                break;
            case 27:
                drawScrollingText(this.questText27, g);
                break;
            case 28:
                drawScrollingText(this.questText28, g);
                break;
            case 29:
                drawScrollingText(this.skyLandHint, g);
                break;
            case 30:
                drawScrollingText(this.goldReward2000, g);
                break;
            case 31:
                drawScrollingText(this.goldReward3000, g);
                break;
            case 32:
                drawScrollingText(this.goldReward5000a, g);
                break;
            case 33:
                drawScrollingText(this.goldReward5000b, g);
                break;
            case 34:
                drawScrollingText(this.goldReward10000, g);
                break;
            case 35:
                drawScrollingText(this.goldReward3000b, g);
                break;
            case 36:
                drawScrollingText(this.goldReward20000, g);
                break;
            case 37:
                drawScrollingText(this.goldReward22000, g);
                break;
            case 38:
                drawScrollingText(this.goldReward25000, g);
                break;
            case 39:
                drawScrollingText(this.goldReward40000, g);
                break;
            case 40:
                drawScrollingText(this.goldReward50000, g);
                break;
            case 41:
                drawScrollingText(this.killBoarKingLabel, g);
                break;
            case 42:
                drawScrollingText(this.killIceScorpionLabel, g);
                break;
            case 43:
                drawScrollingText(this.killSimbaLabel, g);
                break;
            case 44:
                drawScrollingText(this.killHiddenLabel, g);
                break;
            case 45:
                drawScrollingText(this.killDragonKingLabelA, g);
                break;
            case 46:
                drawScrollingText(this.killDragonKingLabelB, g);
                break;
        }
    }

    // Whether the player has what the given quest requires
    private static boolean isRequirementMet(int itemId) {
        // Compares a PlayerStats counter, a GameState counter, gold or a GameState flag with the
        // quest's threshold. The thresholds are repeated in requiredCounts, in the quest texts
        // and, for the material and gold quests, in the amounts handleSelect takes, so they must
        // change together.
        switch (itemId) {
            case 1:
                if (PlayerStats.boarSkins >= 10) {
                    return true;
                }
                break;
            case 2:
                if (PlayerStats.boarSkins >= 30) {
                    return true;
                }
                break;
            case 3:
                if (PlayerStats.boarSkins >= 50) {
                    return true;
                }
                break;
            case 4:
                if (PlayerStats.woodCount >= 10) {
                    return true;
                }
                break;
            case 5:
                if (PlayerStats.woodCount >= 30) {
                    return true;
                }
                break;
            case 6:
                if (PlayerStats.woodCount >= 50) {
                    return true;
                }
                break;
            case 7:
                if (PlayerStats.wingCount >= 10) {
                    return true;
                }
                break;
            case 8:
                if (PlayerStats.wingCount >= 20) {
                    return true;
                }
                break;
            case 9:
                if (PlayerStats.wingCount >= 30) {
                    return true;
                }
                break;
            case 10:
                if (GameState.collectedCount >= 20) {
                    return true;
                }
                break;
            case 11:
                if (GameState.collectedCount >= 40) {
                    return true;
                }
                break;
            case 12:
                if (GameState.collectedCount >= 60) {
                    return true;
                }
                break;
            case 13:
                if (PlayerStats.dragonScalesA >= 20) {
                    return true;
                }
                break;
            case 14:
                if (PlayerStats.dragonScalesA >= 40) {
                    return true;
                }
                break;
            case 15:
                if (PlayerStats.dragonScalesA >= 60) {
                    return true;
                }
                break;
            case 16:
                if (PlayerStats.dragonScalesB >= 20) {
                    return true;
                }
                break;
            case 17:
                if (PlayerStats.dragonScalesB >= 40) {
                    return true;
                }
                break;
            case 18:
                if (PlayerStats.dragonScalesB >= 60) {
                    return true;
                }
                break;
            case 19:
                if (PlayerStats.boneCount >= 20) {
                    return true;
                }
                break;
            case 20:
                if (PlayerStats.boneCount >= 40) {
                    return true;
                }
                break;
            case 21:
                if (PlayerStats.boneCount >= 60) {
                    return true;
                }
                break;
            case 22:
                // More than zero is the same test as at least 1, which matches the 1 in
                // requiredCounts that drawQuestDetail shows for quests 22 and 28.
                if (PlayerStats.boarKingKills > 0) {
                    return true;
                }
                break;
            case 23:
                if (PlayerStats.curseKills >= 5) {
                    return true;
                }
                break;
            case 24:
                if (PlayerStats.redBatKills >= 5) {
                    return true;
                }
                break;
            case 25:
                if (PlayerStats.lionKills >= 5) {
                    return true;
                }
                break;
            case 26:
                if (PlayerStats.fireKills >= 5) {
                    return true;
                }
                break;
            case 27:
                if (PlayerStats.dragonKills >= 5) {
                    return true;
                }
                break;
            case 28:
                if (PlayerStats.boneKingKills > 0) {
                    return true;
                }
                break;
            case 29:
                // Quest 29 depends only on this flag; drawQuestDetail shows one of two status
                // lines for it instead of a count.
                if (GameState.skyLandFreed) {
                    return true;
                }
                break;
            case 30:
                // The gold thresholds of quests 30 to 40 are 2000, 3000, 5000, 5000, 10000, 3000,
                // 20000, 22000, 25000, 40000 and 50000, the same values shown by drawQuestDetail
                // and taken by handleSelect.
                if (GameState.gold >= 2000) {
                    return true;
                }
                break;
            case 31:
                if (GameState.gold >= 3000) {
                    return true;
                }
                break;
            case 32:
                if (GameState.gold >= 5000) {
                    return true;
                }
                break;
            case 33:
                if (GameState.gold >= 5000) {
                    return true;
                }
                break;
            case 34:
                if (GameState.gold >= 10000) {
                    return true;
                }
                break;
            case 35:
                if (GameState.gold >= 3000) {
                    return true;
                }
                break;
            case 36:
                if (GameState.gold >= 20000) {
                    return true;
                }
                break;
            case 37:
                if (GameState.gold >= 22000) {
                    return true;
                }
                break;
            case 38:
                if (GameState.gold >= 25000) {
                    return true;
                }
                break;
            case 39:
                if (GameState.gold >= 40000) {
                    return true;
                }
                break;
            case 40:
                if (GameState.gold >= 50000) {
                    return true;
                }
                break;
            case 41:
                if (GameState.killedBoarKing) {
                    return true;
                }
                break;
            case 42:
                if (GameState.killedIceScorpion) {
                    return true;
                }
                break;
            case 43:
                if (GameState.killedSimba) {
                    return true;
                }
                break;
            case 44:
                if (GameState.killedHidden) {
                    return true;
                }
                break;
            case 45:
                if (GameState.killedDragonKingA) {
                    return true;
                }
                break;
            case 46:
                if (GameState.killedDragonKingB) {
                    return true;
                }
                break;
            // Any id outside 1 to 46, such as 0 for an empty slot or -1 for a taken offer, is
            // never ready; matched cases that fail their test break out and also return false.
            default:
                return false;
        }
        return false;
    }

    /**
     * Draws the detail of one quest in the parchment frame. Ids 1 to 28 show a scrolling quest
     * text, the progress count against requiredCounts, a hint and the reward. Ids 29 to 46 show
     * their label and progress only, and any other id draws nothing after the font is set.
     */
    private void drawQuestDetail(int questId, Graphics g) {
        g.setFont(Font.getFont(Font.FACE_SYSTEM, 0, Font.SIZE_SMALL));
        switch (questId) {
            case 1:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                // The quest text is clipped to a 133 by 50 window at (54, 45), so only the lines
                // that have scrolled inside it show.
                g.setClip(54, 45, 133, 50);
                // The wrap width is 65 + 20 * S - (45 + S) = 20 + 19 * S for segment width S, 134
                // pixels for segments 6 wide; the start y is textScrollOffset, so the text moves
                // up one pixel per call.
                drawWrappedText(g, this.questText1, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                // Each call draws at the current offset and then lowers it, so successive frames
                // draw at y 50, 49, down to 11, after which the offset goes back to 50 and the
                // cycle repeats every 40 calls.
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                // The clip is reset first so the heading, count, hint and reward at y 125 to 250
                // are not cut off by the text window.
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                // Progress is the current counter over requiredCounts[id - 1]; with boarSkins at 7
                // this shows "7/10". The count shown is not capped, so 12 skins shows "12/10".
                g.drawString("" + PlayerStats.boarSkins + "/" + this.requiredCounts[0], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                // Hints wrap at the same width as the quest text but start at the fixed y 165
                // without a clip, so a long hint runs down toward the reward heading at y 230.
                drawWrappedText(g, this.boarHintA, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                // The reward amount here is a literal that repeats the amount handleSelect passes
                // to GameState.addReward for this quest, so both must be changed together.
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("100 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 2:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText2, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.boarSkins + "/" + this.requiredCounts[1], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.boarHintB, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("400 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 3:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText3, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.boarSkins + "/" + this.requiredCounts[2], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.boarHintC, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("750 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 4:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText4, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.woodCount + "/" + this.requiredCounts[3], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.dryadHintA, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("100 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 5:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText5, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.woodCount + "/" + this.requiredCounts[4], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.dryadHintB, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("400 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 6:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText6, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.woodCount + "/" + this.requiredCounts[5], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.dryadHintC, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("750 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 7:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText7, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.wingCount + "/" + this.requiredCounts[6], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.batHintA, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("100 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 8:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText8, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.wingCount + "/" + this.requiredCounts[7], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.batHintB, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("400 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 9:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText9, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.wingCount + "/" + this.requiredCounts[8], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.batHintC, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("750 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 10:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText10, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                // Quests 10 to 12 count GameState.collectedCount, which is also what
                // isRequirementMet checks and what handleSelect resets after these hand-ins.
                g.drawString("" + GameState.collectedCount + "/" + this.requiredCounts[9], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.manyBatHintA, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("100 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 11:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText11, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + GameState.collectedCount + "/" + this.requiredCounts[10], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.manyBatHintB, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("400 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 12:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText12, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + GameState.collectedCount + "/" + this.requiredCounts[11], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.manyBatHintC, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("750 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 13:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText13, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.dragonScalesA + "/" + this.requiredCounts[12], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.smallDragonHintA, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("300 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 14:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText14, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.dragonScalesA + "/" + this.requiredCounts[13], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.smallDragonHintB, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng vàng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("700", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 15:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText15, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.dragonScalesA + "/" + this.requiredCounts[14], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.smallDragonHintC, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("1000 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 16:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText16, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.dragonScalesB + "/" + this.requiredCounts[15], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.dragonHintA, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("300 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 17:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText17, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.dragonScalesB + "/" + this.requiredCounts[16], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.dragonHintB, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("700 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 18:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText18, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.dragonScalesB + "/" + this.requiredCounts[17], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.dragonHintC, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);

                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("1000 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 19:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText19, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.boneCount + "/" + this.requiredCounts[18], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.boneHintA, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("300 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 20:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText20, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.boneCount + "/" + this.requiredCounts[19], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.boneHintB, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("700 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 21:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText21, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.boneCount + "/" + this.requiredCounts[20], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.boneHintC, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("1000 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 22:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText22, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                // For quests 22 and 28 the shown count is the kill counter over 1; more than one
                // kill shows as, for example, "2/1".
                g.drawString("" + PlayerStats.boarKingKills + "/" + this.requiredCounts[21], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.boarKingHint, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("1000 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 23:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText23, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.curseKills + "/" + this.requiredCounts[22], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.dryadHintD, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("1000 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 24:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText24, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.redBatKills + "/" + this.requiredCounts[23], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.secondBrandHint, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("1000 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 25:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText25, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.lionKills + "/" + this.requiredCounts[24], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.topRankHint, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("1500 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 26:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText26, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.fireKills + "/" + this.requiredCounts[25], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.dragonAngerHint, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("1500 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 27:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText27, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.dragonKills + "/" + this.requiredCounts[26], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.dragonFuryHint, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("2000 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 28:
                g.drawString("Nhiệm vụ", 120, 45, Graphics.HCENTER | Graphics.BOTTOM);
                g.setClip(54, 45, 133, 50);
                drawWrappedText(g, this.questText28, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, textScrollOffset, 15);
                this.textScrollOffset--;
                if (this.textScrollOffset <= 10) {
                    this.textScrollOffset = 50;
                }
                g.setClip(0, 0, 240, 320);
                g.drawString("Vật liệu yêu cầu", 120, 125, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("" + PlayerStats.boneKingKills + "/" + this.requiredCounts[27], 120, 140, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("Hướng dẫn", 120, 155, Graphics.HCENTER | Graphics.BOTTOM);
                drawWrappedText(g, this.lastHint, 65 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 165, 15);
                g.drawString("Thưởng", 120, 230, Graphics.HCENTER | Graphics.BOTTOM);
                g.drawString("3000 vàng", 120, 250, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 29:
                // Quests 29 to 46 wrap their label at 55 + 20 * S - (45 + S) = 10 + 19 * S, 124
                // pixels for segments 6 wide, from the fixed y 100, with no clip and without
                // moving textScrollOffset.
                drawWrappedText(g, this.skyLandHint, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                if (GameState.skyLandFreed) {
                    // Quest 29 shows one of two status lines at y 167, chosen by the same
                    // skyLandFreed flag that isRequirementMet checks.
                    g.drawString("Giải phóng mặt bằng / giải phóng mặt bằng", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                } else {
                    g.drawString("Không giải phóng mặt bằng / giải phóng mặt bằng", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                }
                break;
            case 30:
                drawWrappedText(g, this.goldReward2000, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                // Gold quests show current gold over the threshold; with 1500 gold this shows
                // "1500/2000", and gold above the threshold is shown as it is.
                g.drawString("" + GameState.gold + "/" + 2000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 31:
                drawWrappedText(g, this.goldReward3000, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                g.drawString("" + GameState.gold + "/" + 3000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 32:
                drawWrappedText(g,
                        this.goldReward5000a,
                        55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()),  // width
                        54,  // x position
                        100, // y position (start Y)
                        15  // line spacing
                );
                g.drawString("" + GameState.gold + "/" + 5000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 33:
                drawWrappedText(g, this.goldReward5000b, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                g.drawString("" + GameState.gold + "/" + 5000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 34:
                drawWrappedText(g, this.goldReward10000, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                g.drawString("" + GameState.gold + "/" + 10000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 35:
                drawWrappedText(g, this.goldReward3000b, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                g.drawString("" + GameState.gold + "/" + 3000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 36:
                drawWrappedText(g, this.goldReward20000, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                g.drawString("" + GameState.gold + "/" + 20000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 37:
                drawWrappedText(g, this.goldReward22000, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                g.drawString("" + GameState.gold + "/" + 22000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 38:
                drawWrappedText(g, this.goldReward25000, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                g.drawString("" + GameState.gold + "/" + 25000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 39:
                drawWrappedText(g, this.goldReward40000, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                g.drawString("" + GameState.gold + "/" + 40000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 40:
                drawWrappedText(g, this.goldReward50000, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                g.drawString("" + GameState.gold + "/" + 50000, 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                break;
            case 41:
                drawWrappedText(g, this.killBoarKingLabel, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                // Quests 41 to 46 show a single kill as 1/1 or 0/1 from the same GameState flag
                // that isRequirementMet checks.
                if (GameState.killedBoarKing) {
                    g.drawString("1/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                } else {
                    g.drawString("0/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                }
                break;
            case 42:
                drawWrappedText(g, this.killIceScorpionLabel, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                if (GameState.killedIceScorpion) {
                    g.drawString("1/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                } else {
                    g.drawString("0/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                }
                break;
            case 43:
                drawWrappedText(g, this.killSimbaLabel, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                if (GameState.killedSimba) {
                    g.drawString("1/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                } else {
                    g.drawString("0/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                }
                break;
            case 44:
                drawWrappedText(g, this.killHiddenLabel, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                if (GameState.killedHidden) {
                    g.drawString("1/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                } else {
                    g.drawString("0/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                }
                break;
            case 45:
                drawWrappedText(g, this.killDragonKingLabelA, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                if (GameState.killedDragonKingA) {
                    g.drawString("1/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                } else {
                    g.drawString("0/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                }
                break;
            case 46:
                drawWrappedText(g, this.killDragonKingLabelB, 55 + this.scrollSegmentImage.getWidth() * 20 - (45 + this.scrollSegmentImage.getWidth()), 54, 100, 15);
                if (GameState.killedDragonKingB) {
                    g.drawString("1/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                } else {
                    g.drawString("0/1", 120, 167, Graphics.HCENTER | Graphics.BOTTOM);
                }
                break;
        }
    }
}
