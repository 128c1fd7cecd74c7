/*
 * Checks DorreLin.yml on disk after copies and logins. When a copy's target already has entries,
 * the plug-in asks first and takes /add, /yes, /no or /hollow as the answer. On login, entries
 * follow their stored Uid across names, and an entry whose Uid belongs to another account is moved
 * aside under a *** name with a number.
 */
package com.DorreLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Copying a player's hotbars and lists, and logins under a new name or a taken one. */
class CopyLoginTest extends ServerTest
{
	static final String ONE = "00000000-0000-0000-0000-000000000001";
	static final String TWO = "00000000-0000-0000-0000-000000000002";

	@Test
	void copyHotbarsAndAnswerTheQuestion() throws Exception
	{
		op("Alice", "a:STONE:DIRT");
		assertTrue(run("Alice /hs copy Carl").contains("Copying Successfull"));
		assertNotNull(yml("Player.Carl.a"));
		String out = run("Alice /hs copy Carl");
		assertTrue(out.contains("Carl is alredy a presaved player"), out);
		// /add stores the copy as Carl1, the target's name plus a number, not as CarlCarl1.
		assertTrue(out.contains("/add---it will save as Carl1"), out);
		assertTrue(run("Alice /add").contains("Saving successful"));
		assertNotNull(yml("Player.Carl1.a"));
		assertNull(yml("Player.CarlCarl1"));

		run("give Alice 0 BOW", "Alice /hs save b", "Alice /hs copy Carl");
		// /no leaves Carl without b; /yes on the next copy overwrites Carl with Alice's hotbars, b
		// included.
		assertTrue(run("Alice /no").contains("Saving cancelled"));
		assertNull(yml("Player.Carl.b"));
		run("Alice /hs cp Carl", "Alice /yes");
		assertNotNull(yml("Player.Carl.b"));
		op("Dave", "d:APPLE:BREAD");
		// With two names the copy goes from the first to the second; /hollow merges, so Dave keeps
		// d as well as gaining b.
		run("Alice /hs copy Alice Dave", "Alice /hollow");
		assertNotNull(yml("Player.Dave.d"));
		assertNotNull(yml("Player.Dave.b"));
	}

	@Test
	void aCopyKeepsTheTargetsOwnUidSoLaterLoginsMoveNothing() throws Exception
	{
		run("join Alice " + ONE, "op Alice", "give Alice 0 STONE", "Alice /hs save a", "join Carl " + TWO);
		run("Alice /hs copy Carl", "Alice /hollow", "Alice /hs copy Carl", "Alice /add", "Alice /hs copy Bob");
		// The copies wrote no Uid: Carl keeps the one from his own login, and Carl1 and Bob, who
		// never joined, have none.
		assertEquals(TWO, yml("Player.Carl.Uid"));
		assertNull(yml("Player.Carl1.Uid"));
		assertNull(yml("Player.Bob.Uid"));

		// So these logins move nothing aside, and Bob's first login adopts the copied entry and
		// adds his Uid to it.
		run("quit Carl", "join Carl " + TWO, "quit Alice", "join Alice " + ONE, "join Bob");
		assertNull(yml("Player.***1"));
		assertNotNull(yml("Player.Carl.a"));
		assertNotNull(yml("Player.Carl1.a"));
		assertNotNull(yml("Player.Bob.a"));
		assertNotNull(yml("Player.Bob.Uid"));
	}

	@Test
	void copyListsToOneselfsNameOrAnothersAskingWhenTheyExist() throws Exception
	{
		op("Alice", "a:STONE:DIRT", "b:BOW:ARROW");
		run("Alice /hs newlist L", "Alice /hs add L a", "Alice /hs copy Carl -l");
		assertEquals("a", yml("List.Carl.L"));
		run("Alice /hs replace L a b", "Alice /hs copy Carl -l", "Alice /yes");
		assertEquals("a;b", yml("List.Carl.L"));
		run("Alice /hs copy Carl -l", "Alice /add");
		assertEquals("a;b", yml("List.Carl1.L"));

		assertTrue(run("Alice /hs copy Alice Dave -l").contains("Copying Successfull"));
		assertEquals("a;b", yml("List.Dave.L"));
	}

	@Test
	void aReturningPlayerUnderANewNameGetsTheOldNamesHotbarsAndLists() throws Exception
	{
		run("join Alice " + ONE, "op Alice", "give Alice 0 STONE", "Alice /hs save a", "Alice /hs newlist L", "quit Alice");
		run("join Alicia " + ONE, "op Alicia");
		// Same Uid under a new name: the old name's hotbars and lists move to the new name.
		assertNull(yml("Player.Alice"));
		assertNull(yml("List.Alice"));
		assertNotNull(yml("List.Alicia.L"));
		assertTrue(run("Alicia /hs load a").contains("Loaded the hotbar a"));
	}

	@Test
	void anotherAccountUnderAStoredNameMovesItsHotbarsAndListsAside() throws Exception
	{
		run("join Alice " + ONE, "give Alice 0 STONE", "op Alice", "Alice /hs save a", "Alice /hs newlist L", "quit Alice");
		run("join Alice " + TWO, "op Alice");
		assertEquals(TWO, yml("Player.Alice.Uid"));
		// Another Uid under a stored name: the new account starts empty and the old entry becomes
		// ***1.
		assertNull(yml("Player.Alice.a"));
		assertNull(yml("List.Alice"));
		assertNotNull(yml("Player.***1.a"));
		assertNotNull(yml("List.***1.L"));
		assertTrue(run("Alice /hs use L").contains("L is not a saved list"));

		run("give Alice 0 BREAD", "Alice /hs save b", "Alice /hs newlist M", "quit Alice", "join Alice", "quit Alice");
		// Each account later takes back its own entry by Uid: Alicia gets the ***1 one with a and
		// L, and Alina gets hers with b and M.
		run("join Alicia " + ONE, "join Alina " + TWO);
		assertNotNull(yml("Player.Alicia.a"));
		assertNotNull(yml("List.Alicia.L"));
		assertNull(yml("Player.Alicia.b"));
		assertNotNull(yml("Player.Alina.b"));
		assertNotNull(yml("List.Alina.M"));
		assertNull(yml("List.Alina.L"));
	}

	@Test
	void reloadMovesAsideTheEntryOfAnotherAccountOnline() throws Exception
	{
		run("join Alice " + ONE, "give Alice 0 STONE", "op Alice", "Alice /hs save a", "Alice /hs newlist L");
		// With Alice's stored Uid changed to TWO while ONE is online, reload moves that entry
		// aside and starts a new Alice entry with ONE.
		replaceInFile(ONE, TWO);
		run("Alice /hs reload");
		assertEquals(ONE, yml("Player.Alice.Uid"));
		assertNull(yml("List.Alice"));
		assertNotNull(yml("Player.***1.a"));
		assertNotNull(yml("List.***1.L"));

		run("Alice /hs save b", "Alice /hs newlist M");
		// Now only the online Alice's Uid changes, so her entry becomes ***2, the next free
		// number, and ***1 keeps TWO.
		replaceInFile(ONE, "00000000-0000-0000-0000-000000000003");
		run("Alice /hs reload");
		assertEquals(TWO, yml("Player.***1.Uid"));
		assertNotNull(yml("Player.***2.b"));
		assertNotNull(yml("List.***2.M"));
	}
}
