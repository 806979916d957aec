// Stand-in of the game's mouse click.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {
}
