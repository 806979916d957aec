// Stand-in of the screen library's up arrow.
package dev.jgj52.screenapi.widget;

public class UpArrow extends Arrow {
    public UpArrow(int x, int y, int width, int height, Runnable onClick) {
        super(x, y, width, height, onClick, "^");
    }
}
