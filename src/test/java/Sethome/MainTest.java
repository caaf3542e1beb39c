/*
 * Drives the plugin end to end through the stub server: run feeds the given lines as standard
 * input to Server.main and returns what was printed. State passes from one run to the next only
 * through the config file under plugins/Sethome, so nothingSaved deletes that file first.
 */
package Sethome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest{
	// Runs the server on these lines; returns what it printed.
	private String run(String... lines) throws Exception{
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		return out.toString("UTF-8");
	}
	
	@Test
	public void homeLastsOverRestart() throws Exception{
		assertTrue(run("alex tp world 1.5 70 -3 90 45", "alex sethome", "bob sethome").contains("alex: \u00a76home set"));
		// The second run starts a fresh server and player, so this spot can only come from the
		// saved config; the numbers print as 70.0 and 45.0.
		assertTrue(run("alex tp nether 0 0 0 0 0", "alex home").contains("alex is at world 1.5 70.0 -3.0 90.0 45.0"));
	}
	
	@Test
	public void backGoesToLastDeath() throws Exception{
		run("alex tp world 1 2 3 4 5", "alex die", "alex tp nether 6 7 8 9 10", "alex die");
		assertTrue(run("alex tp nether 0 0 0 0 0", "alex back").contains("alex is at nether 6.0 7.0 8.0 9.0 10.0"));
	}
	
	@Test
	public void nothingSaved() throws Exception{
		new File("plugins/Sethome/config.properties").delete();
		String[] out = run("console sethome", "alex home", "alex back", "console back").split("\n");
		// Besides the enabled and disabled lines.
		assertEquals(4, out.length);
		assertEquals("alex: \u00a76Set your home with /sethome before using /home", out[1]);
		assertEquals("alex: \u00a76You didnt die yet", out[2]);
	}
}
