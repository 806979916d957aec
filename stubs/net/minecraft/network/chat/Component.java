// Stand-in of the game's text.
package net.minecraft.network.chat;

import java.util.function.Supplier;

import net.minecraft.locale.Language;

public class Component {
    private final Supplier<String> text;

    private Component(Supplier<String> text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(() -> text);
    }

    public static Component translatable(String key) {
        return new Component(() -> Language.TRANSLATIONS.getOrDefault(key, key));
    }

    public static Component empty() {
        return literal("");
    }

    public String getString() {
        return text.get();
    }
}
