/*
 * Checks what enabling the plug-in writes to DorreLin.yml and the replies to help, guide, tips,
 * stats, reload and refused commands. Everything is read from the console host's output or from
 * the file on disk.
 */
package com.DorreLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Enabling, help, guide, tips, stats, reload, refusals and /version. */
class EnableTest extends ServerTest
{
	@Test
	void enableWritesTheFileAndBindsBothCommandsAndTheListener() throws Exception
	{
		// The header comes first, then the sections made on enable; the counters are stored as
		// strings, so yml reads '0' rather than 0.
		assertTrue(new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8).startsWith("# this is the DorreLin's file\n"));
		assertNotNull(yml("Player"));
		assertNotNull(yml("Global"));
		assertNotNull(yml("List.Global"));
		assertEquals("0", yml("TotalBars"));
		assertEquals("0", yml("TotalLists"));

		run("join Alice", "op Alice");
		// The login listener records the joining player's Uid.
		assertNotNull(yml("Player.Alice.Uid"));
		assertTrue(run("Alice /dorrelin tips").contains("Dorrelin Tips"));
		// Both command names reach the executor, whatever the case of the label.
		assertTrue(run("Alice /HS tips").contains("Dorrelin Tips"));
	}

	@Test
	void helpPagesAndUsageOfEveryCommand()
	{
		run("join Alice", "op Alice");
		String out = run("Alice /hs");
		assertTrue(out.contains("Welcome to the DorreLin Plugin"), out);
		// A bare /hs shows the first help page instead of failing on the missing page number.
		assertFalse(out.contains("internal error"), out);
		assertTrue(run("Alice /hs info 1").contains("Welcome to the DorreLin Plugin"));
		for(String page : new String[]{"2", "3", "4"})
		{
			assertTrue(run("Alice /hs i " + page).contains("Plugin Help Page : " + page));
		}
		assertTrue(run("Alice /hs info").contains("/DorreLin info <pagenumber>"));
		for(String command : new String[]{"", "info", "newlist", "save", "use", "replace", "add", "load", "change", "guide", "tips",
				"copy", "delete", "deletelist", "reload", "owner", "stats"})
		{
			out = run("Alice /hs " + command + (command.isEmpty() ? "?" : " ?"));
			assertTrue(out.startsWith("[Alice] Usage: "), command + ": " + out);
		}
	}

	@Test
	void guideAndTips()
	{
		run("join Alice");
		assertTrue(run("Alice /hs guide").contains("Plugin Guide Page : 1"));
		for(String page : new String[]{"1", "2", "3", "4"})
		{
			assertTrue(run("Alice /hs qst " + page).contains("Plugin Guide Page : " + page));
		}
		assertTrue(run("Alice /hs tips").contains("Tip 1)"));
	}

	@Test
	void statsCountSavedAndDeletedAndReloadReadsTheFile() throws Exception
	{
		op("Alice", "a:STONE:DIRT", "b:APPLE:BREAD");
		run("Alice /hs newlist L", "Alice /hs delete b");
		String out = run("Alice /hs stats");
		// Deleted hotbars are the saved-total counter minus the hotbars still stored: 2 - 1 = 1.
		assertTrue(out.contains("Total Saved hotbars: 2\n"), out);
		assertTrue(out.contains("Total Deleted hotbars: 1\n"), out);
		assertTrue(out.contains("Total Saved Lists: 1\n"), out);
		assertTrue(out.contains("Total Deleted Lists: 0\n"), out);

		replaceInFile("TotalBars: '2'", "TotalBars: '7'");
		assertTrue(run("Alice /hs reload").contains("Succesfully reloaded config file"));
		// With the counter edited to 7 and reloaded, deleted becomes 7 - 1 = 6, so stats use the
		// counter as reloaded from the file.
		assertTrue(run("Alice /hs st").contains("Total Deleted hotbars: 6\n"));
	}

	@Test
	void refusals()
	{
		assertEquals("[CONSOLE] [DorreLin] Only players may do this\n", run("console /hs save a"));
		run("join Bob", "join Alice", "op Alice");
		assertTrue(run("Bob /hs save a").contains("permissions for Saving Hotbars"));
		run("perm Bob Dorrelin.Bar.Save");
		assertTrue(run("Bob /hs save a -g").contains("permissions for Global Saving"));
		// A name containing a dash is refused; lists use a -g suffix to name global hotbars.
		assertTrue(run("Alice /hs save a-b").contains("Please choose a correct name"));
		assertTrue(run("Alice /hs save a -x").contains("Unknown argument: x"));
		assertTrue(run("Alice /hs load nothere").contains("nothere is not a saved hotbar"));
		assertTrue(run("Alice /hs use nothere").contains("nothere is not a saved list"));
		assertTrue(run("Alice /hs frob").contains("Unknown command!"));
	}

	@Test
	void versionOfDorreLinIsSwallowed()
	{
		run("join Alice");
		// The plug-in's preprocess listener cancels /version DorreLin, so nothing prints; any
		// other name falls through to the host's unknown-command reply.
		assertEquals("", run("Alice /version DorreLin"));
		assertTrue(run("Alice /version Other").contains("Unknown command"));
	}
}
