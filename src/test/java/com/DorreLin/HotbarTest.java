/*
 * Checks saving, loading, deleting and the owners of global hotbars and lists, mostly by the items
 * left in the player's hotbar or the entries in DorreLin.yml. A save onto a taken name asks first:
 * /no cancels, /yes overwrites in place, and /add saves under a numbered name.
 */
package com.DorreLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Saving with its question, loading, deleting and owners. */
class HotbarTest extends ServerTest
{
	@Test
	void saveOverAnExistingNameAsksAndYesOverwritesInPlace() throws Exception
	{
		op("Alice", "kit:STONE:DIRT");
		run("give Alice 0 APPLE");
		String out = run("Alice /hs save kit");
		assertTrue(out.contains("You alredy have an inventory named kit"), out);
		assertTrue(out.contains("/add---it will save as kit1"), out);
		assertTrue(run("Alice /no").contains("Saving cancelled"));
		run("Alice /hs load kit");
		// /no left the stored kit as it was, with STONE in slot 0.
		assertEquals("STONE", type("Alice", 0));

		run("give Alice 0 APPLE", "Alice /hs save kit");
		assertTrue(run("Alice /yes").contains("Succesfully saved kit"));
		run("give Alice 0 BOW", "Alice /hs load kit");
		assertEquals("APPLE", type("Alice", 0));
		// /yes overwrote Alice's own kit, not an entry under a joined-up name.
		assertNull(yml("Player.Alicekit"));
	}

	@Test
	void addSavesUnderTheNextFreeNumberThatTheQuestionOffers() throws Exception
	{
		op("Alice", "kit:STONE:DIRT", "kit9:BOW:ARROW", "g:TORCH:APPLE:-g");
		run("give Alice 0 APPLE", "Alice /hs save kit", "Alice /add", "give Alice 0 BOW", "Alice /hs load kit1");
		assertEquals("APPLE", type("Alice", 0));
		// kit1 is taken now, so the next offer is kit2.
		assertTrue(run("Alice /hs save kit").contains("it will save as kit2"));
		run("Alice /add");
		assertEquals("alice", yml("Player.Alice.kit2.Owner"));

		// A name that ends in a number gets that number plus one: kit9 gives kit10, not kit91.
		assertTrue(run("Alice /hs save kit9").contains("it will save as kit10"));
		run("Alice /add");
		assertNotNull(yml("Player.Alice.kit10"));

		// -g makes the question about the global hotbars, and the owner is recorded there too.
		assertTrue(run("Alice /hs save g -g").contains("it will save as g1"));
		run("Alice /add");
		assertEquals("alice", yml("Global.g1.Owner"));
	}

	@Test
	void loadRestoresEveryPropertyAndHollowKeepsUnsavedSlots()
	{
		op("Alice");
		run("give Alice 0 diamond_sword", "enchant Alice 0 damage_all 3", "rename Alice 0 Blade", "lore Alice 0 first", "lore Alice 0 second",
				"damage Alice 0 12", "give Alice 1 leather_helmet", "dye Alice 1 0xFF0000", "give Alice 2 stone 32");
		String before = run("inv Alice");
		run("Alice /hs save kit", "give Alice 0 dirt", "give Alice 1 dirt", "give Alice 2 dirt", "give Alice 3 dirt");
		assertTrue(run("Alice /hs load kit").contains("Loaded the hotbar kit"));
		// The host's inv lines cover type, amount, damage, name, lore, enchantments and dye, so
		// equal output means load restored all of these and cleared slot 3, which was empty at
		// save time.
		assertEquals(before, run("inv Alice"));

		// -h loads only the saved slots: slot 3, empty in kit, keeps the bread.
		run("give Alice 3 bread", "Alice /hs load kit -h");
		assertEquals("BREAD", type("Alice", 3));
		run("Alice /hs save g -g", "give Alice 0 dirt", "Alice /hs load g -g");
		assertEquals("DIAMOND_SWORD", type("Alice", 0));
	}

	@Test
	void deleteHotbarsAndListsOfOneselfOthersAndGlobal() throws Exception
	{
		op("Bob", "a:STONE:DIRT", "b:STONE:DIRT");
		op("Alice", "a:STONE:DIRT", "b:STONE:DIRT", "g:STONE:DIRT:-g");
		// A player name after the hotbar deletes from that player's entry instead of one's own.
		assertTrue(run("Alice /hs delete a Bob").contains("Successfully deleted a"));
		assertNull(yml("Player.Bob.a"));
		assertNotNull(yml("Player.Alice.a"));
		// -all with a name removes that player's whole entry.
		run("Alice /hs delete -all Bob");
		assertNull(yml("Player.Bob"));
		run("Alice /hs del a", "Alice /hs d g -g");
		assertNull(yml("Player.Alice.a"));
		assertNull(yml("Global.g"));
		assertTrue(run("Alice /hs delete a").contains("Specified hotbar does not exist"));

		run("Alice /hs newlist L", "Alice /hs newlist M", "Alice /hs newlist G -g", "Alice /hs deletelist L", "Alice /hs dl G -g");
		assertNull(yml("List.Alice.L"));
		assertNull(yml("List.Global.G"));
		run("Alice /hs deletelist -all Alice");
		assertNull(yml("List.Alice"));

		run("Alice /hs save h -g", "Alice /hs newlist G -g", "Alice /hs delete -all -g", "Alice /hs deletelist -all -g");
		assertEquals(0, ((java.util.Map<?, ?>) yml("Global")).size());
		assertEquals(0, ((java.util.Map<?, ?>) yml("List.Global")).size());
		// Deleted lists count bulk deletes too: L and G one by one, M through -all Alice, then G
		// again through -all -g make 4.
		assertTrue(run("Alice /hs stats").contains("Total Deleted Lists: 4\n"));
	}

	@Test
	void ownersOfGlobalHotbarsAndLists() throws Exception
	{
		op("Alice", "g1:STONE:DIRT:-g");
		assertTrue(run("Alice /hs owner add hotbar g1 Bob").contains("Successfully added Bob as an owner for g1"));
		// Owners are kept as lower-case names joined by semicolons.
		assertEquals("alice;bob", yml("Global.g1.Owner"));
		// a name inside an owner's name is not that owner
		run("join Al", "perm Al Dorrelin.Bar.Save", "perm Al Dorrelin.Bar.Save.Global", "perm Al Dorrelin.Bar.Delete",
				"perm Al Dorrelin.Bar.Delete.Global", "perm Al Dorrelin.Owner");
		// The permissions alone are not enough: Al must be an owner to save over or delete g1.
		assertTrue(run("Al /hs save g1 -g").contains("g1 Does not belong to you"));
		assertTrue(run("Al /hs delete g1 -g").contains("g1 Does not belong to you"));
		assertTrue(run("Al /hs owner add hotbar g1 Al").contains("You are not an owner for g1"));
		assertTrue(run("Alice /hs owner add hotbar g1 Al").contains("Successfully added Al as an owner for g1"));
		run("Alice /hs newlist GL -g", "Alice /hs owner add list GL Bob");
		assertTrue(run("Alice /hs owner delete list GL Bob").contains("Succesfully removed Bob from GL"));
		// Removing the last owner deletes the list itself.
		assertTrue(run("Alice /hs o d l GL Alice").contains("There are no owners left, deleting GL"));
		assertNull(yml("List.Global.GL"));

		run("join Carol", "perm Carol Dorrelin.Bar.Save", "perm Carol Dorrelin.Bar.Delete", "give Carol 0 STONE", "Carol /hs save x");
		// Without Dorrelin.Owner, Carol can still delete her own personal hotbar.
		assertTrue(run("Carol /hs delete x").contains("Successfully deleted x"));
	}
}
