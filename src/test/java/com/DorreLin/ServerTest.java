package com.DorreLin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import host.ConsoleHost;

/** Each test starts a server (the console host) with an empty data folder and drives it line by line. */
abstract class ServerTest
{
	@TempDir
	File folder;
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private ConsoleHost host;

	@BeforeEach
	void start() throws Exception
	{
		// the plug-in keeps its pending questions and modes in statics, which a server's restart empties
		for(Map<String, String> map : Arrays.asList(Main.saveQuestions, Main.activeLists, Main.changeMode, Main.copyQuestions, Main.listPositions))
		{
			map.clear();
		}
		host = new ConsoleHost(folder, new PrintStream(bytes, true, "UTF-8"));
	}

	/** What the lines printed. */
	String run(String... lines)
	{
		// Cleared first, so the result holds only what these lines printed.
		bytes.reset();
		for(String line : lines)
		{
			host.run(line);
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}

	/** The item in a hotbar slot as "inv" shows it: "empty", or type, amount and the rest. */
	String item(String player, int slot)
	{
		// inv prints nine lines in slot order, so the slot indexes the line; this clears any
		// output gathered before.
		return run("inv " + player).split("\n")[slot].substring(("[inv " + player + "] " + slot + " ").length()).trim();
	}

	/** The first word of item(): the type in the slot. */
	String type(String player, int slot)
	{
		return item(player, slot).split(" ")[0];
	}

	/** An op online, with the hotbars named saved: each NAME:MATERIAL:MATERIAL fills slots 0 and 1. */
	void op(String player, String... bars)
	{
		run("join " + player, "op " + player);
		for(String bar : bars)
		{
			String[] b = bar.split(":");
			// An optional fourth part is passed as a flag: "g:TORCH:APPLE:-g" saves with "/hs save
			// g -g".
			run("give " + player + " 0 " + b[1], "give " + player + " 1 " + b[2], player + " /hs save " + b[0] + (b.length > 3 ? " " + b[3] : ""));
		}
	}

	File file()
	{
		return new File(folder, "DorreLin.yml");
	}

	/** A value of DorreLin.yml as it stands on disk; null when the path is missing. */
	Object yml(String path) throws IOException
	{
		// Read from disk every time, so only saved changes are seen; keys are split on dots, and a
		// path through a non-map gives null.
		Object value = new Yaml().load(new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8));
		for(String key : path.split("\\."))
		{
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	/** Edits DorreLin.yml by hand, as a server's owner may. */
	void replaceInFile(String from, String to) throws IOException
	{
		String text = new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
		// Every occurrence is replaced, not only the first.
		Files.write(file().toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}
}
