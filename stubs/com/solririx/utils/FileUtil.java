/*
 * Stand-in for the framework's file utilities (com.solririx.utils).
 */
package com.solririx.utils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FileUtil {

	public static boolean isExist(String path) {
		return Files.exists(Paths.get(path));
	}

	/**
	 * Makes the folder with its parents.
	 */
	public static void newFolder(String path) {
		try {
			Files.createDirectories(Paths.get(path));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Deletes the folder with its contents.
	 */
	public static void delFolder(String path) {
		for (Path p : walk(Paths.get(path), Comparator.reverseOrder())) {
			try {
				Files.delete(p);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * Copies the contents of one folder into another, recursively.
	 */
	public static void copyFolder(String from, String to) {
		Path source = Paths.get(from);
		for (Path p : walk(source, Comparator.naturalOrder())) {
			Path target = Paths.get(to).resolve(source.relativize(p).toString());
			try {
				if (Files.isDirectory(p)) {
					Files.createDirectories(target);
				} else {
					Files.copy(p, target);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private static List<Path> walk(Path root, Comparator<Path> order) {
		try (Stream<Path> paths = Files.walk(root)) {
			return paths.sorted(order).collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
