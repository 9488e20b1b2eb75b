// Plain stand-in of Minecraft 1.18.2's TranslatableComponent: text looked up by key in the language.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class TranslatableComponent extends BaseComponent {
    private final String key;

    public TranslatableComponent(String key) {
        this.key = key;
    }

    public String m_131328_() {
        return key;
    }

    @Override
    public String m_6111_() {
        return Language.m_128107_().m_6834_(key);
    }
}
