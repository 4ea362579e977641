/*
 * Lists the user's companies in a RecyclerView fed by a MyCompaniesController. It loads them from
 * accountDaemon.fetchAllCompanies on start and again on pull-to-refresh. The list is never changed
 * in place: every load, refresh or event-driven add, edit or removal builds a new list and passes
 * it to resetCompanies, which stores it and hands it to the controller. Changes made on other
 * screens arrive as events from bean().getSubject and are merged into the list without a refetch.
 * onCreate binds views first and creates the controller before the RecyclerView takes its adapter.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.CompanyCreatedEvent;
import com.selvedor.part.event.CompanySubmitSucceedEvent;
import com.selvedor.part.event.QuitCompanySucceedEvent;
import com.selvedor.part.model.Company;
import com.selvedor.part.presenter.controller.MyCompaniesController;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyCompaniesActivity extends BaseAppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    WorknowSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.createFAB)
    FloatingActionButton createFAB;
    MyCompaniesController controller;
    /**
     * Starts as the immutable empty list, so adding must copy first. Item clicks index into this
     * list, so it must keep the order that was passed to the controller.
     */
    List<Company> companies = Collections.emptyList();

    public static Intent createIntent(Context context) {
        return new Intent(context, MyCompaniesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_companies);
        ButterKnife.bind(this);
        setUpToolbar();
        setUpFAB();
        setUpController();
        setUpRecyclerView();
        setUpSwipe();
        setUpRxEvent();
        initCompanies();
    }

    private void setUpFAB() {
        // No result is read back from the create screen; a created company can reach this list
        // through a CompanyCreatedEvent in setUpRxEvent.
        createFAB.setOnClickListener(v -> {
            startActivity(CreateCompanyActivity.Companion.createIntent(this));
            bean().analyticsDaemon.clickCreateCompanyButton();
        });
    }

    private void setUpRxEvent() {
        // A single subscription covers three event types, told apart by instanceof. A submitted
        // edit replaces the matching entry, a quit removes it, and a new company is put first.
        bind(bean().getSubject(CompanySubmitSucceedEvent.class, QuitCompanySucceedEvent.class, CompanyCreatedEvent.class))
                .subscribe(rxEvent -> {
                    if (rxEvent instanceof CompanySubmitSucceedEvent) {
                        CompanySubmitSucceedEvent event = (CompanySubmitSucceedEvent) rxEvent;
                        updateCompanies(event.company);
                    } else if (rxEvent instanceof QuitCompanySucceedEvent) {
                        QuitCompanySucceedEvent event = (QuitCompanySucceedEvent) rxEvent;
                        removeCompany(event.company);
                    } else if (rxEvent instanceof CompanyCreatedEvent) {
                        addCompany(((CompanyCreatedEvent) rxEvent).company);
                    }
                });
    }

    private void addCompany(Company company) {
        // Copies before inserting because companies may still be Collections.emptyList(), which
        // rejects add. Index 0 puts the new company first, so [A, B] becomes [C, A, B].
        List<Company> updated = new ArrayList<>(companies);
        updated.add(0, company);
        resetCompanies(updated);
    }


    private void setUpSwipe() {
        // Pull-to-refresh stays off until the first load finishes, so a refresh cannot overlap the
        // initial fetch.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(this::reloadCompanies);
    }

    private void reloadCompanies() {
        // doOnTerminate stops the spinner whether the fetch succeeds or fails; on failure the old
        // list stays on screen.
        bind(bean().accountDaemon.fetchAllCompanies())
                .doOnTerminate(() -> swipeRefreshLayout.setRefreshing(false))
                .subscribe(this::resetCompanies, throwable -> ViewHelper.showError(this, throwable));
    }


    private void initCompanies() {
        // Both branches hide the progress bar and enable pull-to-refresh, so the user can still
        // pull to retry after a failed first load.
        progressBar.setVisibility(View.VISIBLE);
        bind(bean().accountDaemon.fetchAllCompanies())
                .subscribe(jobs -> {
                    resetCompanies(jobs);
                    enableSwipeRefreshLayout();
                    progressBar.setVisibility(View.GONE);
                }, throwable -> {
                    progressBar.setVisibility(View.GONE);
                    enableSwipeRefreshLayout();
                    ViewHelper.showError(this, throwable);
                });
    }

    private void removeCompany(Company company) {
        // Keeps every company whose id differs from the quit one, so ids [a, b, c] minus b give
        // [a, c]. The match is case-sensitive, and equals is called on the event company's id, so
        // that id must not be null. fromIterable emits at once over the in-memory list, so
        // resetCompanies runs before this method returns.
        Observable.fromIterable(companies)
                .filter(it -> !company.getCompanyId().equals(it.getCompanyId()))
                .toList()
                .subscribe(this::resetCompanies);
    }

    private void updateCompanies(Company company) {
        // Swaps in the submitted company wherever the ids match ignoring case, keeping its
        // position, so [a, b, c] become [a, b', c]. With no match the contents stay the same, but
        // the list is still sent to the controller again.
        Observable.fromIterable(companies)
                .map(it -> {
                    if (company.getCompanyId().equalsIgnoreCase(it.getCompanyId())) {
                        return company;
                    }
                    return it;
                })
                .toList()
                .subscribe(this::resetCompanies);
    }


    private void enableSwipeRefreshLayout() {
        swipeRefreshLayout.setEnabled(true);
    }

    private void resetCompanies(List<Company> companies) {
        this.companies = companies;
        updateController();
    }

    private void updateController() {
        controller.setData(companies);
    }

    private void setUpController() {
        // The click callback reads companies at click time, so it sees the latest list as long as
        // the controller's positions follow that list's order.
        controller = new MyCompaniesController(position -> gotoEditCompany(companies.get(position)));
        // When the adapter reports rows inserted at position 0, the list scrolls to the top so the
        // first row is visible. Inserts at other positions leave the scroll position alone.
        controller.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (positionStart == 0) {
                    recyclerView.scrollToPosition(0);
                }
            }

        });
    }

    private void gotoEditCompany(Company company) {
        startActivity(EditCompanyActivity.createIntent(this, company));
    }

    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(controller.getAdapter());
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.company_company_list);
    }


}
