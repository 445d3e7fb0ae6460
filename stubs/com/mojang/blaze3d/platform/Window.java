// Stand-in for the game's Window.
package com.mojang.blaze3d.platform;

public record Window(long m_85439_, int width, int height) {
}
