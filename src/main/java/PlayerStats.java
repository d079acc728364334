/**
 * The player's counts that quests 1..28 check.
 */
public final class PlayerStats {

    /**
     * Materials the player holds. They are static, so they persist across screens and tests.
     */
    public static int boarSkins;
    public static int woodCount;
    public static int wingCount;
    public static int dragonScalesA;
    public static int dragonScalesB;
    public static int boneCount;

    /**
     * Kill tallies, kept apart from the one-time killed flags in GameState.
     */
    public static int boarKingKills;
    public static int curseKills;
    public static int redBatKills;
    public static int lionKills;
    public static int fireKills;
    public static int dragonKills;
    public static int boneKingKills;

    private PlayerStats() {
    }
}
