package me.norlara.disconnectplus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import standin.Server;

class MainTest {
	static final String ENABLED = "[DisconnectPlus] [Disconnect+] 1.1 Enabled!";
	/**
	 * This is only a prefix: each expectation appends the denied subcommand's word (commands,
	 * custom, credits) straight after it.
	 */
	static final String DENIED = "§cYou do not have permission to that command §4disconnectplus.";
	
	/** The stand-in server, Steve its operator, loads the plugin by plugin.yml; returns all it prints for the lines. */
	static List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush with UTF-8 lets the § colour codes survive the round trip through the byte
		// buffer.
		Server server = new Server(new PrintStream(bytes, true, StandardCharsets.UTF_8), List.of("Steve"));
		// The test class loader finds plugin.yml on the test classpath; load also enables the
		// plugin, which prints ENABLED.
		server.load(MainTest.class.getClassLoader());
		for(String line : lines){
			server.type(line);
		}
		return bytes.toString(StandardCharsets.UTF_8).lines().toList();
	}
	
	@Test
	void loadsAndEnables() throws Exception {
		assertEquals(List.of(ENABLED), run());
	}
	
	@Test
	void disconnectShowsVersionToOperatorsOnly() throws Exception {
		assertEquals(List.of(ENABLED,
				"Steve: §b[Disconnect+] §7Version 1.0 by examplecoder",
				"Steve: §7Do §b/disconnect commands §7for a list of commands.",
				"Alex: " + DENIED + "commands"),
				run("Steve /disconnect", "Alex /disconnect"));
	}
	
	@Test
	void commandsListsEveryCommand() throws Exception {
		List<String> out = run("Steve /disconnect commands");
		// Fifteen lines: ENABLED at 0, the header at 1, and the custom entry last at 14.
		assertEquals(15, out.size());
		assertEquals("Steve: §b----- §7Disconnect+ Commands §b-----", out.get(1));
		for(String command : List.of("ragequit", "shower", "toilet", "work", "sleep", "getalife", "bored", "eat", "drink", "nowifi")){
			assertEquals(1, out.stream().filter(line -> line.startsWith("Steve: §b/" + command + " §7- ")).count(), command);
		}
		assertEquals("Steve: §b/disconnect custom <message> §7- Display a custom leave message. Format: [Disconnect+] <player> left to <message> (Can only be one word at the moment)", out.get(14));
	}
	
	@ParameterizedTest
	@CsvSource(delimiter = '|', quoteCharacter = '"', value = {
			"ragequit|You ragequit lol|ragequit.",
			"shower|You need to use the shower|needs to use the shower",
			"toilet|You need to use the toilet|needs to go to the toilet",
			"work|You have 'work' to do|has work to do",
			"sleep|You need some sleep|needs some sleep",
			"getalife|You need a life|went to get a life",
			"bored|I'm guessing you're bored...|got bored and left",
			"eat|Eat if you're hungry|left to get some food",
			"drink|Drink if you're thirsty|left for a drink",
			"nowifi|NO WIFI?! :O|is going somewhere with no WiFi! How will they live?!"})
	void leaveCommandKicksAndBroadcasts(String command, String reason, String broadcast) throws Exception {
		// Steve is kicked before the broadcast and leaves the online map, so only Alex and then
		// the console receive it, players first.
		String seen = "§b[Disconnect+] §bSteve§7 " + broadcast;
		assertEquals(List.of(ENABLED,
				"Alex: " + DENIED + "commands",
				"Steve kicked: " + reason,
				"Alex: " + seen,
				"CONSOLE: " + seen),
				run("Alex /" + command, "Steve /" + command.toUpperCase()));
	}
	
	@Test
	void customAsksForAReasonThenKicksWithItsFirstWord() throws Exception {
		assertEquals(List.of(ENABLED,
				"Steve: §b[Disconnect+] §cPlease specify a reason.",
				"Alex: " + DENIED + "custom",
				"Steve kicked: Bye!",
				"Alex: §b[Disconnect+] §bSteve§7 went to get",
				"CONSOLE: §b[Disconnect+] §bSteve§7 went to get"),
				run("Steve /disconnect custom", "Alex /disconnect custom food", "Steve /disconnect custom get food"));
	}
	
	@Test
	void credits() throws Exception {
		assertEquals(List.of(ENABLED,
				"Steve: §b----- §7Disconnect+ Credits §b-----",
				"Steve: §bAuthor/Developer: §7examplecoder (SAMPLE_USER)",
				"Steve: §bTester: §7sampletester",
				"Alex: " + DENIED + "credits"),
				run("Steve /disconnect credits", "Alex /disconnect credits"));
	}
	
	@Test
	void consoleGetsNothingAndUnregisteredCommandIsUnknown() throws Exception {
		// A line starting with "/" is typed by the console. The console sees nothing, and no usage
		// line is printed either. nosuch is not registered in plugin.yml, so the server itself
		// answers.
		assertEquals(List.of(ENABLED, "Steve: Unknown command"), run("/disconnect", "Steve /nosuch"));
	}
}
