/*
 * Holds one photo format with final fields: its size, a print or social type, a drawable resource
 * and two texts.
 */
package unnamed;

public class PhotoSpec {

    public static final int TYPE_PRINT = 0;
    public static final int TYPE_SOCIAL = 1;

    public final int width, height, type, drawableId;
    public final String headText, descText;

    public PhotoSpec(int width, int height, int type, int drawableId, String headText, String descText) {
        this.width = width;
        this.height = height;
        this.type = type;
        this.drawableId = drawableId;
        this.headText = headText;
        this.descText = descText;
    }
}
