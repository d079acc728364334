import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class SpriteDrawer {

    private SpriteDrawer() {
    }

    /**
     * Draws one frame of a sheet of equal frames, numbered left to right, then top to bottom.
     */
    public static void drawFrame(Image image, int x, int y, int frameWidth, int frameHeight, int frame, Graphics g) {
        int columns = image.getWidth() / frameWidth;
        g.drawRegion(image, (frame % columns) * frameWidth, (frame / columns) * frameHeight, frameWidth, frameHeight,
                Sprite.TRANS_NONE, x, y, Graphics.LEFT | Graphics.TOP);
    }

    /**
     * Fills a rectangle with the colour rgb at the given alpha (0 clear, 0xff opaque).
     */
    public static void fillTranslucentRect(Graphics g, int x, int y, int w, int h, int rgb, int alpha) {
        int[] line = new int[w];
        int argb = (alpha << 24) | (rgb & 0xffffff);
        for (int i = 0; i < w; i++) {
            line[i] = argb;
        }
        for (int row = 0; row < h; row++) {
            g.drawRGB(line, 0, w, x, y + row, w, 1, true);
        }
    }
}
