/*
 * Adds each listed Epoxy model type to a ModelCollector through a builder lambda. Each function
 * creates a fresh generated model, runs the caller's block on it, then adds the configured model
 * to the receiver.
 */
package com.selvedor.part.presenter.model

fun com.airbnb.epoxy.ModelCollector.companyDocument(
    modelInitializer: CompanyDocumentModelBuilder.() -> Unit
) {
    // apply runs the initializer before add, so the ids and props set in the block are already in
    // place when the collector receives the model.
    add(CompanyDocumentModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.companyQuitAction(
    modelInitializer: CompanyQuitActionModelBuilder.() -> Unit
) {
    add(CompanyQuitActionModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.fBAd(modelInitializer: FBAdModelBuilder.() -> Unit) {
    add(FBAdModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.jobDetailFBAd(
    modelInitializer: JobDetailFBAdModelBuilder.() -> Unit
) {
    add(JobDetailFBAdModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.jobDetailLoading(
    modelInitializer: JobDetailLoadingModelBuilder.() -> Unit
) {
    add(JobDetailLoadingModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.jobDetailMap(
    modelInitializer: JobDetailMapModelBuilder.() -> Unit
) {
    add(JobDetailMapModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.myCompany(modelInitializer: MyCompanyModelBuilder.() -> Unit) {
    add(MyCompanyModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.reportReason(
    modelInitializer: ReportReasonModelBuilder.() -> Unit
) {
    add(ReportReasonModel_().apply(modelInitializer))
}
