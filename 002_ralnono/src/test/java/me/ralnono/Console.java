package me.ralnono;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;

/** The stand-in server started on target/classes with an emptied data folder, and its console **/
class Console {

	static final Path DATA = new File("target/MobStation").toPath();

	final Server server;

	Console() throws Exception {
		if (Files.exists(DATA)) {
			try (Stream<Path> files = Files.walk(DATA)) {
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
		server = new Server(new File("target/classes"));
	}

	/** Types the lines; gives what the player and the console were told and shown **/
	String type(String... lines) throws IOException {
		return shown(() -> {
			for (String line : lines) {
				server.handle(line);
			}
		});
	}

	/** Gives what the player and the console were told and shown while action ran **/
	String shown(Runnable action) throws IOException {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	/** Edits config.yml in the data folder, as a server owner would **/
	void edit(String from, String to) throws IOException {
		Path config = DATA.resolve("config.yml");
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		Files.write(config, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}
}
