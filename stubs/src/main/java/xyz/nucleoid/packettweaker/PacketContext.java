// Stand-in for packettweaker's PacketContext: the stand-in host has no connection to describe.
package xyz.nucleoid.packettweaker;

public final class PacketContext {
}
