// Plain stand-in of Forge's Event.
package net.minecraftforge.eventbus.api;

public class Event {
}
