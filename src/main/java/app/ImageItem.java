package app;

/**
 * A saved picture, by the path of its file.
 */
public class ImageItem {

    public String imageURL;

    public ImageItem(String imageURL) {
        this.imageURL = imageURL;
    }
}
