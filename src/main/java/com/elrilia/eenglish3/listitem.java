package com.elrilia.eenglish3;

/**
 * One row of the track list: its title, the drawable id of its image and the raw id of its
 * recording.
 */
public class listitem {
    String title;
    int img;
    int sound;

    /**
     * Values are kept as given; a null title or a zero id is not checked.
     */
    public listitem(String title, int img, int sound) {
        this.title = title;
        this.img = img;
        this.sound = sound;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
