/*
 * Drives the stub server's console loop with a scripted session and checks its whole printed
 * transcript: join lines register players with permissions, NAME /command lines run plugin
 * commands, and other lines fire move, damage or hunger events.
 */
package Gimp;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class Gimp_2Test
{

	@Test
	public void consoleSession() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Must be set before Server.main builds its Scanner.
		System.setIn(new ByteArrayInputStream(("join Al op\njoin Bo gimp.gimp\njoin Di\n"
			+ "Di /gimp Al\nBo /gimp\nBo /gimp Zo\nBo /gimp Al\n"
			+ "Bo /gimp Di\nDi move\nDi damage\nDi hunger\nBo /gimp Di\n"
			+ "Bo /gimp Di\nDi /cleargimp\nAl /cleargimp x\nAl /cleargimp\nDi hunger\n").getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[0]);
		// Colour codes are stripped first; the last line, not cancelled, shows that Al's
		// /cleargimp released Di.
		assertEquals("[Di] Access denied!\n[Bo] Correct format: /gimp <player>\n[Bo] Cannot find player \"Zo\"\n"
			+ "[Bo] Al cannot be gimped\nBo has gimped Di\nDi move cancelled\nDi damage cancelled\nDi hunger cancelled\n"
			+ "Bo has ungimped Di\nBo has gimped Di\n[Di] Access denied!\n[Al] Correct format: /cleargimp\n"
			+ "Al ungimped everyone\nDi hunger\n", out.toString("UTF-8").replaceAll("\u00a7.", ""));
	}

}
