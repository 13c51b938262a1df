package au.com.obbetix.stubs.solr;

import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.solr.embedded.JettyConfig;
import org.apache.solr.embedded.JettySolrRunner;

/**
 * Stand-in host for the Infostore and Smartstore: starts the real Apache Solr 9.10.1 (from Maven
 * Central) with a Solr home holding the cores {@code infostore-FNA} and {@code smartstore-FNA}.
 * <p>
 * The Solr home is the classpath resource folder {@code solr-home}; each start copies it to a new
 * temporary directory, so the index is empty at every start. The cores answer at
 * {@code http://localhost:<port>/solr/infostore-FNA} and {@code .../solr/smartstore-FNA}.
 */
public final class SolrStub {

	private SolrStub() {
	}

	/**
	 * Copies the Solr home to a new temporary directory and starts Solr on it.
	 *
	 * @param port the HTTP port, or 0 for a free port (see {@link JettySolrRunner#getLocalPort()})
	 * @return the started runner; call {@link JettySolrRunner#stop()} when done
	 */
	public static JettySolrRunner start(int port) throws Exception {
		Path home = Files.createTempDirectory("solr-stub-");
		URI uri = SolrStub.class.getResource("/solr-home/solr.xml").toURI();
		try (FileSystem jar = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()) : null) {
			Path source = Path.of(uri).getParent();
			List<Path> files;
			try (Stream<Path> walk = Files.walk(source)) {
				files = walk.collect(Collectors.toList());
			}
			for (Path file : files) {
				Path target = home.resolve(source.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(target);
				} else {
					Files.copy(file, target);
				}
			}
		}
		JettySolrRunner solr = new JettySolrRunner(home.toString(), JettyConfig.builder().setPort(port).build());
		solr.start();
		return solr;
	}

	/**
	 * Starts Solr on the port given by {@code -Dsolr.port} (default 8983), prints its base URL and
	 * blocks until the process is killed.
	 */
	public static void main(String[] args) throws Exception {
		JettySolrRunner solr = start(Integer.getInteger("solr.port", 8983));
		System.out.println("Solr is running at http://localhost:" + solr.getLocalPort() + "/solr"
				+ " (cores infostore-FNA, smartstore-FNA); kill the process to stop it");
		Thread.currentThread().join();
	}
}
