// Stand-in of the screen library's down arrow.
package dev.jgj52.screenapi.widget;

public class DownArrow extends Arrow {
    public DownArrow(int x, int y, int width, int height, Runnable onClick) {
        super(x, y, width, height, onClick, "v");
    }
}
