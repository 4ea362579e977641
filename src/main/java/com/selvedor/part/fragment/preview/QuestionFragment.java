/*
 * Apply-question step: shows the job's trimmed question, an answer field with a length counter,
 * and a control bar with back and next. Every edit is posted as AnswerChangedEvent, which
 * SummaryFragment uses to keep the latest answer. Back posts PreviewResumeBackStepEvent. Next
 * posts PreviewResumeNextStepEvent only if the question is empty or an answer has been typed. A
 * ClickMaskViewEvent from the host hides the keyboard.
 */
package com.selvedor.part.fragment.preview;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.app.PartUI;
import com.selvedor.part.event.AnswerChangedEvent;
import com.selvedor.part.event.ClickMaskViewEvent;
import com.selvedor.part.event.PreviewResumeBackStepEvent;
import com.selvedor.part.event.PreviewResumeNextStepEvent;
import com.selvedor.part.layout.ControlBarLayout;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.factory.JobFactory;
import com.selvedor.part.view.ViewHelper;

public class QuestionFragment extends BaseFragmentV4 {

    private static final String JOB_KEY = "JOB_KEY";

    @BindView(R.id.questionTextView)
    TextView questionTextView;

    @BindView(R.id.controlBar)
    ControlBarLayout controlBarLayout;

    @BindView(R.id.answerCounterTextView)
    TextView answerCounterTextView;
    @BindView(R.id.answerEditText)
    EditText answerEditText;

    private Job job;

    public static QuestionFragment newInstance(Job job) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(JOB_KEY, job);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments Bundle set by newInstance.
        job = getArguments().getParcelable(JOB_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        ButterKnife.bind(this, view);
        // JobFactory.trimApplyQuestion formats the raw question for display; nextStep still tests
        // the untrimmed value.
        questionTextView.setText(
                JobFactory.trimApplyQuestion(getActivity(), job.getApplyQuestion()));
        controlBarLayout.setPositiveTitle(R.string.resume_next)
                .setNegativeTitle(R.string.resume_back)
                .setPositiveClickListener(v -> nextStep())
                .setNegativeClickListener(v -> previousStep())
                .setSeparatorVisible(true);

        answerEditText.addTextChangedListener(watcher);
        // Seeds the counter with the current length, which is 0 on a fresh view, because the
        // watcher fires only on later edits.
        answerCounterTextView.setText(
                PartUI.getAnswerCounterString(answerEditText.getText().length()));
        setUpRxEvent();
        return view;
    }

    /**
     * Clears the control bar callbacks and the watcher, whose lambdas and inner class refer to
     * this fragment.
     */
    @Override
    public void onDestroy() {
        controlBarLayout.clearCallBacks();
        answerEditText.removeTextChangedListener(watcher);
        watcher = null;
        super.onDestroy();
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Non-empty text resets the counter colour from the error red that nextStep may have set.
        // Clearing the field keeps whatever colour it had. The whole text is posted on every edit,
        // so listeners always hold the newest answer.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s)) {
                answerCounterTextView.setTextColor(getResources().getColor(R.color.text_counter));
            }
            answerCounterTextView.setText(PartUI.getAnswerCounterString(s.length()));

            bean().postRxEvent(new AnswerChangedEvent(s.toString()));
        }
    };

    private void previousStep() {
        bean().postRxEvent(new PreviewResumeBackStepEvent());
    }

    private void setUpRxEvent() {
        getDisposables().add(bean().getSubject(ClickMaskViewEvent.class)
                .subscribe(rxEvent -> {
                    // The subject is typed generically, so the event type is checked before hiding
                    // the keyboard.
                    if (rxEvent instanceof ClickMaskViewEvent) {
                        ViewHelper.hideKeyboard(requireContext(), answerEditText);
                    }
                }));
    }

    /**
     * Blocks only when a question exists and the answer is empty. Question "Why?" with answer ""
     * gives a toast and a red counter. An empty question lets the user go on with no answer.
     */
    private void nextStep() {
        if (!TextUtils.isEmpty(job.getApplyQuestion()) && TextUtils.isEmpty(
                answerEditText.getText())) {
            Toast.makeText(getActivity(), R.string.resume_answer_cannot_be_empty,
                    Toast.LENGTH_SHORT).show();
            answerCounterTextView.setTextColor(
                    ContextCompat.getColor(getActivity(), R.color.error_red));
        } else {
            ViewHelper.hideKeyboard(requireContext(), answerEditText);
            bean().postRxEvent(new PreviewResumeNextStepEvent());
        }
    }
}
