// Stand-in for the game library's Codec.
package com.mojang.serialization;

import java.util.function.Function;

public record Codec<A>(Function<Object, A> decode, Function<A, Object> encode) {
    /**
     * Non-Integer input throws; the library returns errors.
     */
    public static final Codec<Integer> INT = new Codec<>(o -> (Integer) o, i -> i);

    public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>(o -> to.apply(decode.apply(o)), s -> encode.apply(from.apply(s)));
    }
}
