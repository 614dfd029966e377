// Stand-in for Fabric API's FabricDataOutput: the mod whose files are generated, and the folder they go to.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public record FabricDataOutput(String modId, Path root) {
}
