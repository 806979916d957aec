// Stand-in of the game's block property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.Stream;

/**
 * This stub makes Property concrete, unlike the game's abstract class.
 */
public class Property<T> {
    private final String name;
    private final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public String getName(T value) {
        return value.toString().toLowerCase();
    }

    public Stream<Value<T>> getAllValues() {
        return values.stream().map(value -> new Value<>(this, value));
    }

    public record Value<T>(Property<T> property, T value) {
    }
}
