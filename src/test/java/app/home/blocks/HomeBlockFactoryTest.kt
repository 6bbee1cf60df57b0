/*
 * Builds compartments through HomeBlockFactory and checks the UiBlock lists inside them. Each
 * compartment's first element is a ColoredNewsBlock whose elements start with the first story as a
 * medium thumbnail, followed by the three-block gray divider that grayDivider checks, then the
 * remaining stories. With three stories the rest is one pair. With four it is a pair followed by
 * one more single thumbnail.
 */
package app.home.blocks

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.config.CollectionId
import com.sylavel.handset.ui.states.HomeView.UiBlock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.sollario.readerui.R as ReaderR

/** The home feed's compartments: how HomeBlockFactory lays stories out (the Java calls reach HomeView's blocks). */
@RunWith(RobolectricTestRunner::class)
class HomeBlockFactoryTest {

    /**
     * Each story gets the id story-N, N counting from 0.
     */
    private fun stories(count: Int) = List(count) { index -> NewsStory().apply { id = "story-$index" } }

    /**
     * Checks the divider sequence starting at index at: a 24 dp spacer, a 0.5 dp light_gray
     * divider and another 24 dp spacer. It fills three indices, so with the lead story at 0 the
     * next block is at 4.
     */
    private fun grayDivider(blocks: List<UiBlock>, at: Int) {
        assertEquals(UiBlock.VerticalSpacer(24.dp), blocks[at])
        assertEquals(UiBlock.Divider(ReaderR.color.light_gray, 0.5.dp), blocks[at + 1])
        assertEquals(UiBlock.VerticalSpacer(24.dp), blocks[at + 2])
    }

    @Test
    fun threeDefconStoriesBecomeALeadAndAPairOnBlack() {
        val stories = stories(3)
        val compartment = HomeBlockFactory.storyGridCompartment(stories)

        val colored = compartment.elements[0] as UiBlock.ColoredNewsBlock
        assertEquals(Color.Black, colored.backgroundColor)
        assertEquals(UiBlock.VerticalSpacer(40.dp), compartment.elements[1])
        val blocks = colored.elements
        // Five blocks for three stories: the lead at 0, the divider at 1 to 3 and the pair of the
        // last two at 4.
        assertEquals(5, blocks.size)
        assertEquals(stories[0], (blocks[0] as UiBlock.MediumHorizontalThumbnailValsaRa).newsStory)
        grayDivider(blocks, 1)
        assertEquals(stories.takeLast(2), (blocks[4] as UiBlock.TwoThumbnailRowValsaRa).news)
    }

    @Test
    fun anEvenCollectionEndsOnASingleStoryInItsColour() {
        val stories = stories(4)
        val collection = CollectionId().apply { hexColor = "#112233" }
        val compartment = HomeBlockFactory.collectionCompartment(stories, collection)

        val colored = compartment.elements[0] as UiBlock.ColoredNewsBlock
        // hexColor #112233 gives Color(0xFF112233): with no alpha in the string, the colour is
        // fully opaque.
        assertEquals(Color(0xFF112233), colored.backgroundColor)
        val blocks = colored.elements
        // Six blocks for four stories: the lead, three divider blocks, the pair of stories 1 and
        // 2, then story 3 alone.
        assertEquals(6, blocks.size)
        assertEquals(stories[0], (blocks[0] as UiBlock.MediumHorizontalThumbnailValsaRa).newsStory)
        grayDivider(blocks, 1)
        assertEquals(stories.subList(1, 3), (blocks[4] as UiBlock.TwoThumbnailRowValsaRa).news)
        assertEquals(stories[3], (blocks[5] as UiBlock.MediumHorizontalThumbnailValsaRa).newsStory)
    }
}
