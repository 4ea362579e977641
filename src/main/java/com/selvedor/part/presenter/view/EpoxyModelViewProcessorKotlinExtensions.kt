/*
 * Gives each Epoxy row model a builder-style function on ModelCollector, so list-building code can
 * write a call such as jobViewItem { ... } instead of creating and adding the model by hand. Every
 * function follows the same three steps. It constructs a new instance of its model class, runs the
 * caller's lambda on that instance through the model's builder interface, and passes the
 * configured instance to the collector's add. The functions share no state; only the collector
 * keeps the models, in the order the calls are made, so the order of calls within one build pass
 * sets the order of the rows.
 */
package com.selvedor.part.presenter.view

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda takes the builder interface as its receiver, so inside it only the builder's setters
 * are visible, even though it runs on the concrete model. For example, appliedHeaderView {
 * id("header") } sets the id on the AppliedHeaderViewModel_ that is then added.
 */
fun ModelCollector.appliedHeaderView(
    modelInitializer: AppliedHeaderViewModelBuilder.() -> Unit
) {
    // apply runs the initializer and then returns the same instance, so add receives exactly the
    // object the lambda just configured, and the lambda always finishes before the model reaches
    // the collector.
    add(AppliedHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.appliedJobViewItem(
    modelInitializer: AppliedJobViewItemModelBuilder.() -> Unit
) {
    // If the initializer throws, the exception leaves this function before add runs, so the
    // collector never receives a partly configured AppliedJobViewItemModel_.
    add(AppliedJobViewItemModel_().apply(modelInitializer))
}

fun ModelCollector.candidateItemView(
    modelInitializer: CandidateItemViewModelBuilder.() -> Unit
) {
    // When the collector is an EpoxyController, it rejects a model whose id was never set, so the
    // lambda has to call one of the id setters. An otherwise empty lambda leaves every other
    // property at its default value.
    add(CandidateItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatGroupRowView(
    modelInitializer: ChatGroupRowViewModelBuilder.() -> Unit
) {
    // Epoxy's diffing tells rows apart by id, so rows built in a loop with this function need an
    // id that differs per row. Otherwise two models in one pass count as the same row.
    add(ChatGroupRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatMessageRowView(
    modelInitializer: ChatMessageRowViewModelBuilder.() -> Unit
) {
    add(ChatMessageRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.companyEditTextView(
    modelInitializer: CompanyEditTextViewModelBuilder.() -> Unit
) {
    add(CompanyEditTextViewModel_().apply(modelInitializer))
}

fun ModelCollector.companyPageContentView(
    modelInitializer: CompanyPageContentViewModelBuilder.() -> Unit
) {
    // add is the only ModelCollector member used here, so any implementation of that interface can
    // receive these models, not only a controller.
    add(CompanyPageContentViewModel_().apply(modelInitializer))
}

fun ModelCollector.companyPageDescView(
    modelInitializer: CompanyPageDescViewModelBuilder.() -> Unit
) {
    add(CompanyPageDescViewModel_().apply(modelInitializer))
}

fun ModelCollector.companyPageJobHeaderView(
    modelInitializer: CompanyPageJobHeaderViewModelBuilder.() -> Unit
) {
    add(CompanyPageJobHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.countryItemView(
    modelInitializer: CountryItemViewModelBuilder.() -> Unit
) {
    add(CountryItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.earlierMessageHeaderView(
    modelInitializer: EarlierMessageHeaderViewModelBuilder.() -> Unit
) {
    add(EarlierMessageHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.emptyListView(
    modelInitializer: EmptyListViewModelBuilder.() -> Unit
) {
    // Nothing here looks at the models already in the collector. Whether this row appears depends
    // only on whether the caller invokes the function during the build pass.
    add(EmptyListViewModel_().apply(modelInitializer))
}

fun ModelCollector.emptySectionView(
    modelInitializer: EmptySectionViewModelBuilder.() -> Unit
) {
    add(EmptySectionViewModel_().apply(modelInitializer))
}

fun ModelCollector.featuredCompanyViewItem(
    modelInitializer: FeaturedCompanyViewItemModelBuilder.() -> Unit
) {
    add(FeaturedCompanyViewItemModel_().apply(modelInitializer))
}

fun ModelCollector.horizontalLoadingItem(
    modelInitializer: HorizontalLoadingItemModelBuilder.() -> Unit
) {
    // The return type is Unit, so the new model is not handed back. A caller that needs the
    // instance itself has to construct and add it directly.
    add(HorizontalLoadingItemModel_().apply(modelInitializer))
}

fun ModelCollector.invitationDetailFooterView(
    modelInitializer: InvitationDetailFooterViewModelBuilder.() -> Unit
) {
    add(InvitationDetailFooterViewModel_().apply(modelInitializer))
}

fun ModelCollector.invitationDummyRowView(
    modelInitializer: InvitationDummyRowViewModelBuilder.() -> Unit
) {
    add(InvitationDummyRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.invitationElementView(
    modelInitializer: InvitationElementViewModelBuilder.() -> Unit
) {
    add(InvitationElementViewModel_().apply(modelInitializer))
}

fun ModelCollector.invitationTutorialHeaderItemView(
    modelInitializer: InvitationTutorialHeaderItemViewModelBuilder.() -> Unit
) {
    add(InvitationTutorialHeaderItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.inviteCandidateAddressView(
    modelInitializer: InviteCandidateAddressViewModelBuilder.() -> Unit
) {
    // These are top-level functions in the models' package, so code in another package must import
    // each function by name before it can call it.
    add(InviteCandidateAddressViewModel_().apply(modelInitializer))
}

fun ModelCollector.inviteCandidateButtonView(
    modelInitializer: InviteCandidateButtonViewModelBuilder.() -> Unit
) {
    add(InviteCandidateButtonViewModel_().apply(modelInitializer))
}

fun ModelCollector.inviteCandidateDateView(
    modelInitializer: InviteCandidateDateViewModelBuilder.() -> Unit
) {
    add(InviteCandidateDateViewModel_().apply(modelInitializer))
}

fun ModelCollector.inviteCandidateDescView(
    modelInitializer: InviteCandidateDescViewModelBuilder.() -> Unit
) {
    add(InviteCandidateDescViewModel_().apply(modelInitializer))
}

fun ModelCollector.inviteCandidateJobView(
    modelInitializer: InviteCandidateJobViewModelBuilder.() -> Unit
) {
    add(InviteCandidateJobViewModel_().apply(modelInitializer))
}

fun ModelCollector.inviteCandidateTypeView(
    modelInitializer: InviteCandidateTypeViewModelBuilder.() -> Unit
) {
    add(InviteCandidateTypeViewModel_().apply(modelInitializer))
}

fun ModelCollector.inviteCandidateUserView(
    modelInitializer: InviteCandidateUserViewModelBuilder.() -> Unit
) {
    add(InviteCandidateUserViewModel_().apply(modelInitializer))
}

/**
 * Anyone adding a function in this pattern should keep configure-then-add. Reversing it would let
 * the collector see an unconfigured model, and with an EpoxyController the id check at add would
 * fail.
 */
fun ModelCollector.jobDetailApplyQuestionItemView(
    modelInitializer: JobDetailApplyQuestionItemViewModelBuilder.() -> Unit
) {
    add(JobDetailApplyQuestionItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.jobDetailDescView(
    modelInitializer: JobDetailDescViewModelBuilder.() -> Unit
) {
    add(JobDetailDescViewModel_().apply(modelInitializer))
}

fun ModelCollector.jobDetailIconView(
    modelInitializer: JobDetailIconViewModelBuilder.() -> Unit
) {
    add(JobDetailIconViewModel_().apply(modelInitializer))
}

fun ModelCollector.jobDetailReportView(
    modelInitializer: JobDetailReportViewModelBuilder.() -> Unit
) {
    add(JobDetailReportViewModel_().apply(modelInitializer))
}

fun ModelCollector.jobDetailSubtitleView(
    modelInitializer: JobDetailSubtitleViewModelBuilder.() -> Unit
) {
    add(JobDetailSubtitleViewModel_().apply(modelInitializer))
}

fun ModelCollector.jobDetailTitleView(
    modelInitializer: JobDetailTitleViewModelBuilder.() -> Unit
) {
    add(JobDetailTitleViewModel_().apply(modelInitializer))
}

/**
 * Each function is named after its model class, with the first letter lowercased and the Model_
 * suffix dropped. For example, JobViewItemModel_ becomes jobViewItem.
 */
fun ModelCollector.jobViewItem(
    modelInitializer: JobViewItemModelBuilder.() -> Unit
) {
    add(JobViewItemModel_().apply(modelInitializer))
}

fun ModelCollector.latestCandidateView(
    modelInitializer: LatestCandidateViewModelBuilder.() -> Unit
) {
    add(LatestCandidateViewModel_().apply(modelInitializer))
}

fun ModelCollector.loadMoreView(
    modelInitializer: LoadMoreViewModelBuilder.() -> Unit
) {
    add(LoadMoreViewModel_().apply(modelInitializer))
}

fun ModelCollector.logInHintViewItem(
    modelInitializer: LogInHintViewItemModelBuilder.() -> Unit
) {
    add(LogInHintViewItemModel_().apply(modelInitializer))
}

fun ModelCollector.notificationItemView(
    modelInitializer: NotificationItemViewModelBuilder.() -> Unit
) {
    add(NotificationItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobAddressRowView(
    modelInitializer: PostJobAddressRowViewModelBuilder.() -> Unit
) {
    add(PostJobAddressRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobCheckBoxRowView(
    modelInitializer: PostJobCheckBoxRowViewModelBuilder.() -> Unit
) {
    add(PostJobCheckBoxRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobContactRowView(
    modelInitializer: PostJobContactRowViewModelBuilder.() -> Unit
) {
    add(PostJobContactRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobExpiredAtRowView(
    modelInitializer: PostJobExpiredAtRowViewModelBuilder.() -> Unit
) {
    add(PostJobExpiredAtRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobMultiLinesRowView(
    modelInitializer: PostJobMultiLinesRowViewModelBuilder.() -> Unit
) {
    add(PostJobMultiLinesRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobNumberNeededRowView(
    modelInitializer: PostJobNumberNeededRowViewModelBuilder.() -> Unit
) {
    add(PostJobNumberNeededRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobPremiumHintView(
    modelInitializer: PostJobPremiumHintViewModelBuilder.() -> Unit
) {
    add(PostJobPremiumHintViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobRequiredFiledHintView(
    modelInitializer: PostJobRequiredFiledHintViewModelBuilder.() -> Unit
) {
    add(PostJobRequiredFiledHintViewModel_().apply(modelInitializer))
}

/**
 * The functions are not inline, so a bare return inside the lambda does not compile.
 * return@postJobSectionView ends only the lambda, and add still runs with whatever was set up to
 * that point.
 */
fun ModelCollector.postJobSectionView(
    modelInitializer: PostJobSectionViewModelBuilder.() -> Unit
) {
    add(PostJobSectionViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobSelectionRowView(
    modelInitializer: PostJobSelectionRowViewModelBuilder.() -> Unit
) {
    add(PostJobSelectionRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobSingleLineRowView(
    modelInitializer: PostJobSingleLineRowViewModelBuilder.() -> Unit
) {
    add(PostJobSingleLineRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobTermRowView(
    modelInitializer: PostJobTermRowViewModelBuilder.() -> Unit
) {
    add(PostJobTermRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.postJobUnitRowView(
    modelInitializer: PostJobUnitRowViewModelBuilder.() -> Unit
) {
    add(PostJobUnitRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.postedJobItemView(
    modelInitializer: PostedJobItemViewModelBuilder.() -> Unit
) {
    // Epoxy rejects property changes on a model after it has been added to a controller, so every
    // setter call belongs inside the lambda, which runs before add.
    add(PostedJobItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileAddExperienceView(
    modelInitializer: ProfileAddExperienceViewModelBuilder.() -> Unit
) {
    add(ProfileAddExperienceViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileAvatarView(
    modelInitializer: ProfileAvatarViewModelBuilder.() -> Unit
) {
    add(ProfileAvatarViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileBirthdayView(
    modelInitializer: ProfileBirthdayViewModelBuilder.() -> Unit
) {
    add(ProfileBirthdayViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileEducationView(
    modelInitializer: ProfileEducationViewModelBuilder.() -> Unit
) {
    add(ProfileEducationViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileExperienceTitleView(
    modelInitializer: ProfileExperienceTitleViewModelBuilder.() -> Unit
) {
    add(ProfileExperienceTitleViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileExperienceView(
    modelInitializer: ProfileExperienceViewModelBuilder.() -> Unit
) {
    add(ProfileExperienceViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileMobileView(
    modelInitializer: ProfileMobileViewModelBuilder.() -> Unit
) {
    add(ProfileMobileViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileNameAndGenderView(
    modelInitializer: ProfileNameAndGenderViewModelBuilder.() -> Unit
) {
    add(ProfileNameAndGenderViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileNameItemView(
    modelInitializer: ProfileNameItemViewModelBuilder.() -> Unit
) {
    add(ProfileNameItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.profileSelfIntroView(
    modelInitializer: ProfileSelfIntroViewModelBuilder.() -> Unit
) {
    add(ProfileSelfIntroViewModel_().apply(modelInitializer))
}

fun ModelCollector.referralJobView(
    modelInitializer: ReferralJobViewModelBuilder.() -> Unit
) {
    add(ReferralJobViewModel_().apply(modelInitializer))
}

fun ModelCollector.requestLoadingView(
    modelInitializer: RequestLoadingViewModelBuilder.() -> Unit
) {
    // Because the model is new on every call, its state comes only from what the lambda sets
    // during this pass. Nothing carries over from a model built in an earlier pass.
    add(RequestLoadingViewModel_().apply(modelInitializer))
}

fun ModelCollector.resumeDummyRowView(
    modelInitializer: ResumeDummyRowViewModelBuilder.() -> Unit
) {
    add(ResumeDummyRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.resumeNameGenderAgeView(
    modelInitializer: ResumeNameGenderAgeViewModelBuilder.() -> Unit
) {
    add(ResumeNameGenderAgeViewModel_().apply(modelInitializer))
}

fun ModelCollector.resumeSingleRowView(
    modelInitializer: ResumeSingleRowViewModelBuilder.() -> Unit
) {
    add(ResumeSingleRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.resumeWorkingExperienceEmptyView(
    modelInitializer: ResumeWorkingExperienceEmptyViewModelBuilder.() -> Unit
) {
    add(ResumeWorkingExperienceEmptyViewModel_().apply(modelInitializer))
}

fun ModelCollector.resumeWorkingExperienceTitleView(
    modelInitializer: ResumeWorkingExperienceTitleViewModelBuilder.() -> Unit
) {
    add(ResumeWorkingExperienceTitleViewModel_().apply(modelInitializer))
}

fun ModelCollector.resumeWorkingExperienceView(
    modelInitializer: ResumeWorkingExperienceViewModelBuilder.() -> Unit
) {
    add(ResumeWorkingExperienceViewModel_().apply(modelInitializer))
}

fun ModelCollector.searchRecordView(
    modelInitializer: SearchRecordViewModelBuilder.() -> Unit
) {
    // Any code whose receiver is a ModelCollector can call this without a qualifier, which is how
    // these functions read like a list of rows inside a build block.
    add(SearchRecordViewModel_().apply(modelInitializer))
}

fun ModelCollector.sectionLoadingView(
    modelInitializer: SectionLoadingViewModelBuilder.() -> Unit
) {
    add(SectionLoadingViewModel_().apply(modelInitializer))
}

fun ModelCollector.seekerAttendanceItemView(
    modelInitializer: SeekerAttendanceItemViewModelBuilder.() -> Unit
) {
    add(SeekerAttendanceItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.seekerInvitationElementView(
    modelInitializer: SeekerInvitationElementViewModelBuilder.() -> Unit
) {
    add(SeekerInvitationElementViewModel_().apply(modelInitializer))
}

fun ModelCollector.settingsHeaderView(
    modelInitializer: SettingsHeaderViewModelBuilder.() -> Unit
) {
    add(SettingsHeaderViewModel_().apply(modelInitializer))
}

fun ModelCollector.settingsNormalRowView(
    modelInitializer: SettingsNormalRowViewModelBuilder.() -> Unit
) {
    add(SettingsNormalRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.settingsSwitchRowView(
    modelInitializer: SettingsSwitchRowViewModelBuilder.() -> Unit
) {
    add(SettingsSwitchRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.trackedJobViewItem(
    modelInitializer: TrackedJobViewItemModelBuilder.() -> Unit
) {
    add(TrackedJobViewItemModel_().apply(modelInitializer))
}

fun ModelCollector.tutorialSinglePageItemView(
    modelInitializer: TutorialSinglePageItemViewModelBuilder.() -> Unit
) {
    add(TutorialSinglePageItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.vendorAccountStatusRowView(
    modelInitializer: VendorAccountStatusRowViewModelBuilder.() -> Unit
) {
    add(VendorAccountStatusRowViewModel_().apply(modelInitializer))
}

fun ModelCollector.vendorDashboardItemView(
    modelInitializer: VendorDashboardItemViewModelBuilder.() -> Unit
) {
    // A loop that calls this once per item adds one model per item, in iteration order. For three
    // items the collector receives three VendorDashboardItemViewModel_ instances, which need three
    // distinct ids.
    add(VendorDashboardItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.vendorVerifyMobileRowView(
    modelInitializer: VendorVerifyMobileRowViewModelBuilder.() -> Unit
) {
    // Each call adds exactly one model and returns nothing, so whether the row was added can only
    // be seen in the collector's contents, not in this function's result.
    add(VendorVerifyMobileRowViewModel_().apply(modelInitializer))
}
