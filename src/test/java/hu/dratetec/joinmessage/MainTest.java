/*
 * Runs the plug-in end to end through the stub server, feeding scripted console lines and
 * comparing what is printed. Each start is a fresh run over one temporary folder. config.yml and
 * hand edits carry over to the next run, while players, op status and permissions start empty.
 */
package hu.dratetec.joinmessage;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder server = new TemporaryFolder();

	/**
	 * Each argument becomes one console line. With no arguments, the run only enables the plug-in
	 * and stops.
	 */
	private InputStream console(String... lines) {
		return new ByteArrayInputStream(String.join("\n", lines).getBytes());
	}

	/**
	 * Runs the stub server on the temporary folder until the script ends, captures its UTF-8
	 * output, then restores System.out.
	 */
	private String start(InputStream console) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(console);
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.main(new String[] { server.getRoot().getPath() });
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	/**
	 * Replaces every occurrence of from in the saved config.yml. The file must already exist, or
	 * readAllBytes throws.
	 */
	private void edit(String from, String to) throws IOException {
		Path config = server.getRoot().toPath().resolve("plugins/JoinMessage/config.yml");
		Files.write(config, new String(Files.readAllBytes(config), UTF_8).replace(from, to).getBytes(UTF_8));
	}

	@Test
	public void enableWritesDefaultsOnceAndKeepsEdits() throws Exception {
		start(console());
		edit("§7csatlakozott", "&7belepett");
		// The & in the hand edit comes out as §, which shows that the second run kept the edit.
		assertEquals("§fAnna §7belepett a szerverre.\n", start(console("Anna join")));
	}

	@Test
	public void quitGivesTheQuitMessage() throws Exception {
		start(console());
		edit("§7", "&7");
		assertEquals("§fAnna §7elhagyta a szervert.\n", start(console("Anna quit")));
	}

	@Test
	public void joinGivesOwnMessageSavedByJoinmsgWhenPermittedOrWhileTheFlagIsOff() throws Exception {
		assertTrue(start(console("console /joinmsg", "Bob /joinmsg hi", "Cili perm joinmsg.valt", "Cili /joinmsg &aSzia %jatekos%"))
				.startsWith("§cCsak játékos használhatja!\nBob: §cEhhez nincs jogosultságod!\n"));
		// Cili's permission from the earlier run is gone, yet her saved message persists, with
		// %jatekos% replaced by her name.
		assertEquals("§fBob §7csatlakozott a szerverre.\n§aSzia Cili \n", start(console("Bob join", "Cili join")));
		edit("kotelezopermission: true", "kotelezopermission: false");
		assertTrue(start(console("Bob /joinmsg hi", "Bob join")).endsWith("\nhi \n"));
	}

	@Test
	public void joinmsgWithoutWordsGivesHelp() throws Exception {
		assertTrue(start(console("Anna op", "Anna /joinmsg", "Anna join")).matches("(Anna: .*\n){4}§fAnna §7csatlakozott a szerverre.\n"));
	}

	@Test
	public void reloadReadsHandEditsForOpsOnly() throws Exception {
		// Delays the edit until the first read, which comes after onEnable has loaded the config.
		// So the first join still shows the old text until an op reloads.
		InputStream editedAfterEnable = new InputStream() {
			private InputStream lines;

			@Override
			public int read() throws IOException {
				if (lines == null) {
					edit("csatlakozott", "belepett");
					lines = console("Cili perm joinmsg.valt", "Cili /joinmsg reload", "Anna join", "Anna op", "Anna /joinmsg reload", "Anna join");
				}
				return lines.read();
			}
		};
		assertEquals("Cili: §cEhhez nincs jogosultságod!\n§fAnna §7csatlakozott a szerverre.\nAnna: §aA konfiguráció újratöltve!\n"
				+ "§fAnna §7belepett a szerverre.\n", start(editedAfterEnable));
	}
}
