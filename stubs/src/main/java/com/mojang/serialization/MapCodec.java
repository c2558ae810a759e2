// Stand-in for Mojang's MapCodec (DataFixerUpper); the stand-in host encodes no block with it.
package com.mojang.serialization;

public class MapCodec<A> {
}
