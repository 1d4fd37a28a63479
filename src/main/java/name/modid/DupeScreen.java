/*
 * Menu with one centred button that sends a dupe request and closes the screen, plus a header
 * showing the remaining, used and total counts stored in DupeModClient, read again on every frame.
 */
package name.modid;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class DupeScreen extends Screen {

    public DupeScreen() {
        super(Component.literal("Dupe Mod"));
    }

    @Override
    protected void init() {
        int buttonWidth = 200;
        int buttonHeight = 20;
        // Centres the button; on a 400x300 screen it spans x 100 to 300 at y 140.
        int x = (this.width - buttonWidth) / 2;
        int y = (this.height - buttonHeight) / 2;

        this.addRenderableWidget(Button.builder(Component.literal("Dupe Held Item"), button -> {
            ClientPlayNetworking.send(new DupePayload());
            this.onClose();
        }).bounds(x, y, buttonWidth, buttonHeight).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor gfx, int mouseX, int mouseY, float delta) {
        super.extractRenderState(gfx, mouseX, mouseY, delta);
        
        int remaining = DupeModClient.getRemainingDupes();
        int total = DupeModClient.getTotalDupes();
        int used = DupeModClient.getUsedDupes();

        // Remaining is shown in green above zero and in red at zero or below, using section-sign
        // colour codes.
        String text = "Dupe Tokens: " + (remaining > 0 ? "§a" : "§c") + remaining;
        String subText = "§7(" + used + "/" + total + " Used)";

        gfx.centeredText(this.font, this.title.getString(), this.width / 2, 20, -1);
        gfx.centeredText(this.font, text, this.width / 2, 40, -1);
        gfx.centeredText(this.font, subText, this.width / 2, 52, -1);
    }
}
