/*
 * Checks list commands and scrolling through a list once it is turned on. Every test starts with
 * Alice's personal list L of a, b and c and the global list GL of g1 and g2. A list refers to a
 * global hotbar by its name with -g appended.
 */
package com.DorreLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Lists, and scrolling through them in use mode and change mode. */
class ListTest extends ServerTest
{
	@BeforeEach
	void hotbars()
	{
		op("Alice", "a:STONE:DIRT", "b:APPLE:BREAD", "c:BOW:ARROW", "g1:TORCH:COBBLESTONE:-g", "g2:IRON_SWORD:DIAMOND_SWORD:-g");
		run("Alice /hs newlist L", "Alice /hs add L a b c", "Alice /hs newlist GL -g", "Alice /hs add GL -g g1-g g2-g");
	}

	@Test
	void addAndReplaceFindPersonalAndGlobalHotbars() throws Exception
	{
		assertEquals("a;b;c", yml("List.Alice.L"));
		assertTrue(run("Alice /hs nl M").contains("M has been created"));
		assertTrue(run("Alice /hs add M g1-g a").contains("Successfully added to the list"));
		assertTrue(run("Alice /hs a M b").contains("Successfully added to the list"));
		assertEquals("g1-g;a;b", yml("List.Alice.M"));
		assertTrue(run("Alice /hs add M nothere").contains("nothere is not a saved hotbar"));

		// replace sets the whole content of a list, where add appends to it.
		assertTrue(run("Alice /hs replace GL -g a b").contains("GL has been replaced"));
		assertEquals("a;b", yml("List.Global.GL"));
		assertTrue(run("Alice /hs r M a g1-g").contains("M has been replaced"));
		assertEquals("a;g1-g", yml("List.Alice.M"));
	}

	@Test
	void useModeLoadsTheNextHotbarPastTheEndAndThePreviousPastTheStart()
	{
		// Turning the list on loads its first hotbar. Only the wrap from slot 8 to 0 loads the
		// next one, going round to a after c; the steps 0 to 7 and 7 to 8 change nothing.
		assertTrue(run("Alice /hs use L").contains("You have succesfully turned L ON"));
		assertEquals("STONE", type("Alice", 0));
		for(String next : new String[]{"APPLE", "BOW", "STONE", "APPLE"})
		{
			run("slot Alice 7", "slot Alice 8", "slot Alice 0");
			assertEquals(next, type("Alice", 0));
		}
		// Wrapping from 0 to 8 loads the previous hotbar, and from a that is c, BOW.
		run("slot Alice 8");
		assertEquals("STONE", type("Alice", 0));
		run("slot Alice 1", "slot Alice 0", "slot Alice 8");
		assertEquals("BOW", type("Alice", 0));
		assertTrue(run("Alice /hs use L").contains("You have succesfully turned L OFF"));
		run("slot Alice 0");
		assertEquals("BOW", type("Alice", 0));
	}

	@Test
	void useModeTakesBothFlagsInEitherOrderWithoutAListOfOnesOwn()
	{
		op("Bob");
		run("Bob /hs use GL -g -s", "slot Bob 1");
		// With -s each step forward loads the next hotbar, not only the wrap, and Bob needs no
		// list of his own to use GL.
		assertEquals("IRON_SWORD", type("Bob", 0));
		run("slot Bob 2");
		assertEquals("TORCH", type("Bob", 0));
		run("Bob /hs use GL", "Bob /hs use GL -s -g", "slot Bob 3");
		assertEquals("IRON_SWORD", type("Bob", 0));
		run("slot Bob 2");
		assertEquals("TORCH", type("Bob", 0));
	}

	@Test
	void useAndChangeStartAtAGlobalFirstEntry()
	{
		run("Alice /hs newlist M", "Alice /hs add M g1-g a");
		assertTrue(run("Alice /hs use M").contains("turned M ON"));
		assertEquals("TORCH", type("Alice", 0));
		run("Alice /hs use M", "give Alice 0 BREAD");
		assertTrue(run("Alice /hs change M").contains("turned M ON"));
		assertEquals("TORCH", type("Alice", 0));
	}

	@Test
	void changeModeSwapsTheHeldSlotOnEveryStepWhileSneaking()
	{
		assertTrue(run("Alice /hs change L").contains("turned L ON"));
		for(String next : new String[]{"APPLE", "BOW", "STONE"})
		{
			run("slot Alice 1 sneak");
			// While sneaking, each step replaces only the held slot's item with that slot of the
			// next hotbar, and the held slot stays at 0.
			assertEquals(next, type("Alice", 0));
			assertEquals("DIRT", type("Alice", 1));
		}
		run("slot Alice 8 sneak");
		// A step back from a goes round to c.
		assertEquals("BOW", type("Alice", 0));

		run("slot Alice 1", "slot Alice 2", "slot Alice 1");
		assertEquals("BOW", type("Alice", 0));
		run("slot Alice 2 sneak");
		// Each slot keeps its own place in the list: slot 1 goes from a to b, giving BREAD, while
		// slot 0 then goes on from c to a, giving STONE.
		assertEquals("BREAD", type("Alice", 1));
		run("slot Alice 0", "slot Alice 1 sneak");
		assertEquals("STONE", type("Alice", 0));
		assertTrue(run("Alice /hs c L").contains("turned L OFF"));
	}

	@Test
	void changeModeWithSwingSwapsTheWholeHotbar()
	{
		run("Alice /hs change L -s", "slot Alice 1 sneak");
		// With -s a sneaking step swaps the whole hotbar.
		assertEquals("APPLE", type("Alice", 0));
		assertEquals("BREAD", type("Alice", 1));
		run("slot Alice 1 sneak");
		assertEquals("BOW", type("Alice", 0));
		assertEquals("ARROW", type("Alice", 1));
	}
}
