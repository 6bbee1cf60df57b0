/*
 * Renders a scorecard row for one fixture in a RecyclerView list. bindViewHolder shows an error
 * layout with a refresh button when no fixture is held; otherwise bindFixtureData fills the card.
 * bindFixtureData sets the status line and the two team colour panels, then binds each team's half
 * through bindTeam. The fixture field is shared mutable state: a refresh asks mFixtureGetter for
 * fixtures through a callback, keeps the first and rebinds. On attach, the listener receives the
 * fixture and widgetType when both the fixture and the listener exist.
 */
package handset.component

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.article2.FontLoader
import app.databinding.MatchCardBinding
import com.annimon.stream.function.BiFunction as FlagResolver
import com.sylavel.api.article.component.ComponentRow
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Team
import com.sylavel.thedailytelegraph.R
import java.text.SimpleDateFormat
import java.util.Date
import com.annimon.stream.function.BiConsumer
import com.annimon.stream.function.Consumer

class SectionRowSooWidget(
    context: Context,
    private var fixture: Fixture?,
    private val widgetType: String,
    private val flagsGetter: FlagResolver<String?, String?, Int>,
    private val mFixtureGetter: Consumer<Consumer<List<Fixture>?>>
) : ComponentRow(context, ComponentRow.RowType.SECTION_SOO_WIDGET, R.layout.section_item_soo_scorecard, null) {

    /**
     * Set through setListener and null until then, in which case onViewAttached sends nothing.
     */
    private var listener: BiConsumer<Fixture, String>? = null

    /**
     * Returns without touching any view when no fixture is held. Only binding.teamBFlag selects
     * the secondary views; any other flag view, or null, selects the primary ones.
     */
    private fun bindTeam(binding: MatchCardBinding, team: Team?, expectToWin: Boolean, teamFlag: ImageView?) {
        if (fixture == null) {
            return
        }
        // Team B's flag marks team B's half of the card, with its own name and score views.
        val teamName = if (teamFlag === binding.teamBFlag) binding.secondaryTeamName else binding.primaryTeamName
        val score = if (teamFlag === binding.teamBFlag) binding.secondaryScore else binding.primaryScore

        applyFont(teamName, R.string.font_roboto_regular)
        teamName.text = team?.code

        // Before the match the score shows a dash; otherwise the score is turned into text by
        // string concatenation.
        score.text = if (fixture!!.isPreMatch) "-" else "" + team?.score

        // Only a match that is neither pre- nor post-match counts as live and gets the live colour
        // on the name and the score.
        if (!fixture!!.isPreMatch && !fixture!!.isPostMatch) {
            setTextColors(R.color.scorecard_text_live, teamName, score)
        }

        if (teamFlag != null) {
            // flagsGetter maps the sport and the team code to a drawable resource id.
            teamFlag.setImageResource(flagsGetter.apply(fixture?.sport, team?.code))
        }

        // bold the score of the team that is winning
        applyFont(score, if (expectToWin) R.string.font_roboto_bold else R.string.font_roboto_regular)
    }

    /**
     * Resolves the colour once, then applies it to every view given.
     */
    private fun setTextColors(colorId: Int, vararg views: TextView) {
        val color = ContextCompat.getColor(context, colorId)
        for (view in views) {
            view.setTextColor(color)
        }
    }

    private fun applyFont(view: TextView, fontId: Int) {
        view.typeface = FontLoader.load(context, fontId)
    }

    /**
     * Only team A's code decides the layout: "nsw" in any letter case puts the NSW colour and
     * emblem on side A and QLD on side B. Any other code, including null, gives the reverse.
     */
    private fun applyTeamColors(binding: MatchCardBinding, fixture: Fixture?) {
        val teamOneCode = fixture?.teamA?.code

        if (teamOneCode.equals("nsw", ignoreCase = true)) {
            binding.teamABackground.setBackgroundResource(R.color.soo_nsw_color)
            binding.teamBBackground.setBackgroundResource(R.color.soo_qld_color)
            binding.teamAEmblem.setImageResource(R.drawable.ic_soo_nsw)
            binding.teamBEmblem.setImageResource(R.drawable.ic_soo_qld)
        } else {
            binding.teamABackground.setBackgroundResource(R.color.soo_qld_color)
            binding.teamBBackground.setBackgroundResource(R.color.soo_nsw_color)
            binding.teamAEmblem.setImageResource(R.drawable.ic_soo_qld)
            binding.teamBEmblem.setImageResource(R.drawable.ic_soo_nsw)
        }
    }

    // request the fixtures again and bind the first one received
    private fun onContainerClick(binding: MatchCardBinding, v: View) {
        // mFixtureGetter receives a callback, and any fixtures it delivers are handled by
        // onFixturesReceived.
        mFixtureGetter.accept(Consumer { fixtures -> onFixturesReceived(binding, fixtures) })
    }

    private fun onFixturesReceived(binding: MatchCardBinding, fixtures: List<Fixture>?) {
        // A null or empty list leaves the held fixture and the error layout unchanged.
        if (fixtures != null && !fixtures.isEmpty()) {
            fixture = fixtures[0]
            bindFixtureData(binding)
            // Notifies only after the card has been rebound with the new fixture.
            notifyClick()
        }
    }

    private fun bindFixtureData(binding: MatchCardBinding) {
        // Swaps the error layout for the content, because a refresh may follow an earlier error
        // state.
        binding.errorMessageLayout.root.visibility = View.GONE
        binding.widgetContent.visibility = View.VISIBLE

        bindMatchStatus(binding)

        applyTeamColors(binding, fixture)
        val team1 = fixture?.teamA
        val team2 = fixture?.teamB
        // Both scores must be non-null, or a NullPointerException is thrown. With scores 12 and 6,
        // team A gets true and team B false. With 10 and 10, both get false, so neither score is
        // bold.
        val teamAScore = fixture?.teamA?.score!!
        val teamBScore = fixture?.teamB?.score!!

        bindTeam(binding, team1, teamAScore > teamBScore, binding.teamAFlag)
        bindTeam(binding, team2, teamAScore < teamBScore, binding.teamBFlag)
    }

    private fun bindMatchStatus(binding: MatchCardBinding) {
        val status: TextView = binding.matchStatus
        val time: TextView = binding.matchTime

        // A pre-match status spans two uppercased lines, month and day, then weekday and time, for
        // example "JUN 05" over "WED 7:50 PM", in the default locale and time zone.
        if (fixture!!.isPreMatch) {
            val startTime = fixture?.matchStartDateMillis!!
            val date = Date(startTime)
            val month = SimpleDateFormat("MMM dd").format(date).uppercase()
            val day = SimpleDateFormat("EEE h:mm aa").format(date).uppercase()
            status.text = month + "\n" + day

            // The venue code is shown when present; otherwise the venue name is shown.
            val venueText = if (fixture?.venue?.code == null) fixture?.venue?.name else fixture?.venue?.code
            time.text = venueText

        } else if (fixture!!.isPostMatch) {
            status.text = "FINAL"
            time.visibility = View.GONE
        } else if (fixture!!.isHalfTime) {
            status.text = fixture?.matchStatus
            setTextColors(R.color.scorecard_text_live, status)
            time.visibility = View.GONE
        } else {
            val sport = fixture?.sport
            if ("league" == sport) {
                // For league, period 0 is blank, 1 is "1st" and any other value is "2nd". For afl,
                // period 3 gives "Q3". Any other sport leaves the status text as it was.
                status.text = if (fixture?.period == 0) "" else if (fixture?.period == 1) "1st" else "2nd"
            } else if ("afl" == sport) {
                status.text = "Q" + fixture?.period
            }
            time.text = fixture?.matchTime
            setTextColors(R.color.scorecard_text_live, status, time)
        }
    }

    fun setListener(listner: BiConsumer<Fixture, String>) {
        this.listener = listner
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {

        // The holder must be the SooViewholder made by newViewHolder, or the cast throws.
        val binding = MatchCardBinding.bind((holder as SooViewholder).itemView)

        // show error if Fixture object couldn't be retrieved
        if (fixture == null) {

            binding.errorMessageLayout.root.visibility = View.VISIBLE
            binding.widgetContent.visibility = View.GONE

            // The refresh button reruns the fetch and rebinds this same binding once data arrives.
            binding.errorMessageLayout.refreshButton.setOnClickListener { v -> onContainerClick(binding, v) }

        } else {
            bindFixtureData(binding)
        }
    }

    protected override fun newViewHolder(itemView: View): RecyclerView.ViewHolder {
        return SooViewholder(itemView)
    }

    override fun isClickable(): Boolean {
        return true
    }

    override fun onViewAttached(componentRow: ComponentRow?, view: View?) {
        super.onViewAttached(componentRow, view)
        // Copies the mutable fields into locals, so the null checks and the call see the same
        // values.
        val fixture = this.fixture
        val listener = this.listener
        if (fixture != null && listener != null)
            listener.accept(fixture, widgetType)
    }

    class SooViewholder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
