// Stand-in for Minecraft's block state: a block and its age or stage.
package net.minecraft;

public record class_2680(class_2248 block, int age) {}
